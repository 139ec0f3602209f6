package ru.vellanix.streamshopping.stream.videoplayer

import android.view.Surface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Plays the video.
 */
interface VideoPlayer {

    /**
     * The url of the current video.
     * Null if video isn't set.
     */
    var videoUrl: String?

    /**
     * Whether the playback should start as soon as the player is ready.
     */
    var isPlayWhenReady: Boolean

    /**
     * The player isn't ready to be used immediately after it was created
     * or after it was released. When this property is true the player is ready to play.
     */
    val isPrepared: StateFlow<Boolean>

    /**
     * Whether the player is currently playing.
     */
    val isPlaying: Boolean

    /**
     * Indicates whether the player is buffering.
     */
    val isBuffering: StateFlow<Boolean>

    /**
     * Indicates whether the player has reached the end of the video.
     */
    val isReachedEnd: StateFlow<Boolean>

    /**
     * The actual duration of the current video in milliseconds or [UNKNOWN_DURATION] if
     * the duration is unknown.
     */
    val durationMs: Long

    /**
     * The position of the playback in the current video in milliseconds or [UNKNOWN_POSITION].
     */
    val currentPositionMs: Long

    /**
     * Whether current video is dynamic or not.
     * Null while the info isn't available.
     */
    val isCurrentVideoDynamic: Flow<Boolean?>

    /**
     * Video size info of the current video.
     */
    val videoSize: StateFlow<VideoSize>

    /**
     * Indicates last video loading error.
     */
    val errors: StateFlow<Throwable?>

    /**
     * Seek player to the specified [positionMs].
     */
    fun seekTo(positionMs: Long)

    /**
     * Sets the surface on which to render video. Pass null to
     * remove the current surface.
     */
    fun setSurface(surface: Surface?)

    /**
     * Closes current VideoPlayer instance and release all related resources.
     */
    fun release()

    /**
     * UNKNOWN_POSITION and UNKNOWN_DURATION are both -1. SEEK_POSITION_END is Long.MAX_VALUE, past
     * any real position. errors is a non-null StateFlow, so "no error" is the single shared
     * NO_ERRORS instance, compared by identity.
     */
    companion object {
        /** Returned when the position is unknown or not applicable. */
        const val UNKNOWN_POSITION = -1L

        /** Returned when the duration is unknown or not applicable. */
        const val UNKNOWN_DURATION = -1L

        /** Used to seek to the end of the video. */
        const val SEEK_POSITION_END = Long.MAX_VALUE

        /**
         * Used to indicate that there're no last player errors.
         */
        val NO_ERRORS = Throwable()
    }
}
