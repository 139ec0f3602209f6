/*
 * Wraps a lazily created ExoPlayer behind the VideoPlayer interface and mirrors its state into
 * StateFlows. Setting videoUrl releases any current player and prepares a new one. A
 * Player.Listener feeds playback state, video size, timeline changes and errors back into the
 * flows. A seek requested while the player is missing, idle or playing an ad is held in
 * targetPosition. That seek is applied as the start position in preparePlayer or on the next
 * STATE_READY. An error caused by falling behind the live window re-prepares from the last known
 * position instead of being published.
 */
package ru.vellanix.streamshopping.stream.videoplayer.exoplayer

import android.content.Context
import android.view.Surface
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.BehindLiveWindowException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.vellanix.streamshopping.stream.videoplayer.VideoPlayer
import ru.vellanix.streamshopping.stream.videoplayer.VideoSize

internal class ExoVideoPlayer @Inject constructor(
    context: Context,
) : VideoPlayer {
    /**
     * Keeps the application context, so the long-lived player does not hold a shorter-lived caller
     * context.
     */
    private val context = context.applicationContext

    private var surface: Surface? = null
    private var mediaPlayer: Player? = null
    private var isPlayerPrepared = false
    /**
     * Pending seek in ms. POSITION_UNSET means none and Long.MAX_VALUE means the end of the media;
     * preparePlayer or trySeekToTargetPosition consume it.
     */
    private var targetPosition = POSITION_UNSET
    /**
     * True when the media item must be set and prepare() called again: after creation, release or
     * a playback error.
     */
    private var playerNeedsPrepare = false
    private var isPlayerInBufferingState = false
    /**
     * Reused by isCurrentWindowPlaceholder so each query avoids allocating a Window.
     */
    private val tmpWindow = Timeline.Window()

    override var videoUrl: String? = null
        set(value) {
            field = value
            // Releasing without keeping position drops any pending seek, so the new URL starts
            // from its default position.
            releasePlayer(false)
            errorsFlow.value = null
            videoSizeFlow.value = VideoSize.UNKNOWN
            preparePlayer(isPlayWhenReady)
        }

    override val currentPositionMs: Long
        get() {
            // Reports -1 until prepared. While an ad plays, a pending target is reported instead
            // of the content position, so the requested seek shows at once.
            val player = mediaPlayer.takeIf { isPlayerPrepared }
            val position = if (player?.isPlayingAd == true) {
                targetPosition.takeIf { it != POSITION_UNSET } ?: player?.contentPosition
            } else {
                player?.contentPosition
            }
            return position ?: -1L
        }

    override val durationMs: Long
        get() {
            val duration = mediaPlayer.takeIf { isPlayerPrepared }?.duration ?: C.TIME_UNSET
            // Unknown duration maps to -1, matching currentPositionMs.
            return if (duration == C.TIME_UNSET) -1L else duration
        }

    override var isPlayWhenReady: Boolean = false
        set(value) {
            field = value
            // After an error, playerNeedsPrepare is set, so enabling playback re-prepares rather
            // than just toggling playWhenReady on the failed player.
            if (value && playerNeedsPrepare && videoUrl != null) {
                preparePlayer(true)
                return
            }
            mediaPlayer?.apply {
                // Resuming from the ended state restarts from position 0.
                if (value && playbackState == Player.STATE_ENDED) {
                    seek(this, 0)
                }
                playWhenReady = value
            }
        }

    override val isPlaying: Boolean
        get() = mediaPlayer?.let {
            it.playWhenReady && isPlayerPrepared && it.playbackState != Player.STATE_ENDED
        } ?: false

    private val errorsFlow = MutableStateFlow<Throwable?>(null)
    override val errors: StateFlow<Throwable?> = errorsFlow
    private val videoSizeFlow = MutableStateFlow(VideoSize.UNKNOWN)
    override val videoSize: StateFlow<VideoSize> = videoSizeFlow
    private val isReachedEndFlow = MutableStateFlow(false)
    override val isReachedEnd: StateFlow<Boolean> = isReachedEndFlow
    /**
     * Starts equal to the field; setPlayerPrepared keeps the two in step.
     */
    private val isPreparedFlow = MutableStateFlow(isPlayerPrepared)
    override val isPrepared: StateFlow<Boolean> = isPreparedFlow
    private val isBufferingFlow = MutableStateFlow(isPlayerInBufferingState)
    override val isBuffering: StateFlow<Boolean> = isBufferingFlow

    /**
     * One buffer slot lets the listener's tryEmit succeed without suspending. Each signal only
     * triggers a re-read, so an extra signal dropped while one is pending loses nothing.
     */
    private val timelineChangedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Emits null while there is no player or the window is a placeholder; otherwise emits whether
     * the item is dynamic, once on collection and again on each timeline change.
     */
    override val isCurrentVideoDynamic: Flow<Boolean?> = timelineChangedFlow
        .onStart { emit(Unit) } // Trigger at start
        .map { currentVideoDynamicOrNull() }

    override fun setSurface(surface: Surface?) {
        // The surface is stored even with no player, so preparePlayer attaches it to the next
        // player it builds.
        if (this.surface == surface) return
        this.surface = surface
        mediaPlayer?.setVideoSurface(surface)
    }

    private val listener = object : Player.Listener {
        @Suppress("OVERRIDE_DEPRECATION")
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            timelineChangedFlow.tryEmit(Unit)
        }

        override fun onVideoSizeChanged(videoSize: com.google.android.exoplayer2.video.VideoSize) {
            // Corrects for non-square pixels without enlarging either side. For 1440x1080 at ratio
            // 1.333, the height becomes 810; for 1920x1080 at ratio 0.75, the width becomes 1440.
            val (width, height) = if (videoSize.pixelWidthHeightRatio > 1) {
                val width = videoSize.width
                val height = (videoSize.height / videoSize.pixelWidthHeightRatio).toInt()
                width to height
            } else {
                val width = (videoSize.width * videoSize.pixelWidthHeightRatio).toInt()
                val height = videoSize.height
                width to height
            }
            videoSizeFlow.value = VideoSize(
                width,
                height
            )
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    setPlayerPrepared(false)
                }
                Player.STATE_READY -> {
                    isReachedEndFlow.value = false
                    setPlayerPrepared(true)
                    setPlayerInBufferingState(false)
                    // Applies a seek that was requested before the player became ready.
                    trySeekToTargetPosition(mediaPlayer!!)
                }
                Player.STATE_ENDED -> {
                    isReachedEndFlow.value = true
                }
                Player.STATE_BUFFERING -> {
                    setPlayerInBufferingState(true)
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            playerNeedsPrepare = true
            setPlayerPrepared(false)
            if (shouldRetry(error)) {
                val player = mediaPlayer
                // Remembers the current position when no other seek is pending, so the retry
                // starts there. For example, at 42000 ms, preparePlayer calls setMediaItem(item,
                // 42000).
                if (targetPosition == POSITION_UNSET && player != null && player.isCurrentMediaItemSeekable) {
                    val position = player.contentPosition
                    if (position != -1L) {
                        targetPosition = position
                    }
                }
                preparePlayer(isPlayWhenReady)
            } else {
                // Other errors are published, and the player stays unprepared until videoUrl or
                // isPlayWhenReady prepares again.
                errorsFlow.value = error
            }
        }
    }

    override fun release() {
        releasePlayer(false)
        errorsFlow.value = null
        videoSizeFlow.value = VideoSize.UNKNOWN
    }

    override fun seekTo(positionMs: Long) {
        val player = mediaPlayer
        // The player cannot seek now, so the request is stored for later; negative positions are
        // ignored.
        if (player == null || player.playbackState == Player.STATE_IDLE || player.isPlayingAd) {
            if (positionMs >= 0) {
                targetPosition = positionMs
            }
        } else {
            // A direct seek cancels any pending target.
            targetPosition = POSITION_UNSET
            // Long.MAX_VALUE stands for the end of the media
            if (positionMs == Long.MAX_VALUE) {
                seekToEnd(player)
            } else {
                seek(player, positionMs)
            }
        }
    }

    private fun shouldRetry(error: PlaybackException): Boolean {
        // Only falling behind a live window is retried; every other error reaches the errors flow.
        return error is ExoPlaybackException && error.cause is BehindLiveWindowException
    }

    private fun setPlayerPrepared(isPrepared: Boolean) {
        if (isPrepared != isPlayerPrepared) {
            isPlayerPrepared = isPrepared
            isPreparedFlow.value = isPrepared
        }
    }

    private fun setPlayerInBufferingState(isInBufferingState: Boolean) {
        if (isInBufferingState != isPlayerInBufferingState) {
            isPlayerInBufferingState = isInBufferingState
            isBufferingFlow.value = isInBufferingState
        }
    }

    private fun preparePlayer(playWhenReady: Boolean) {
        var player = mediaPlayer
        if (player == null) {
            setPlayerPrepared(false)
            // Each new player gets the shared listener and the current surface before use.
            player = ExoPlayer.Builder(context)
                .setTrackSelector(buildTrackSelector(context))
                .build()
                .apply {
                    addListener(listener)
                    setVideoSurface(surface)
                }
            mediaPlayer = player
            playerNeedsPrepare = true
        }

        if (playerNeedsPrepare) {
            // Expects videoUrl to be set.
            val mediaItem = MediaItem.fromUri(videoUrl!!)
            when (targetPosition) {
                // If it's unset or points to the end, just set the media item
                POSITION_UNSET, Long.MAX_VALUE -> player.setMediaItem(mediaItem)
                // Otherwise start from targetPosition
                else -> {
                    player.setMediaItem(mediaItem, targetPosition)
                    // Cleared so that STATE_READY does not seek a second time.
                    targetPosition = POSITION_UNSET
                }
            }
            player.prepare()
            playerNeedsPrepare = false
            isReachedEndFlow.value = false
        }
        player.playWhenReady = playWhenReady
    }

    private fun releasePlayer(keepPosition: Boolean) {
        val player = mediaPlayer
        if (player != null) {
            mediaPlayer = null
            // With keepPosition true, the current position would become the next start position.
            targetPosition = if (keepPosition) player.contentPosition else POSITION_UNSET
            player.removeListener(listener)
            player.release()
            setPlayerPrepared(false)
            playerNeedsPrepare = true
        } else {
            if (!keepPosition) {
                targetPosition = POSITION_UNSET
            }
        }
    }

    private fun saveTargetPositionIfNeeded() {
        val player = mediaPlayer
        if (targetPosition == POSITION_UNSET && player?.isCurrentMediaItemSeekable == true) {
            val position = player.contentPosition
            if (position != -1L) {
                targetPosition = position
            }
        }
    }

    private fun trySeekToTargetPosition(player: Player) {
        // While an ad plays, the target stays set for a later READY.
        if (targetPosition != POSITION_UNSET && !player.isPlayingAd) {
            if (targetPosition == Long.MAX_VALUE) {
                seekToEnd(player)
            } else {
                seek(player, targetPosition)
            }
            targetPosition = POSITION_UNSET
        }
    }

    private fun seek(player: Player, positionMs: Long) {
        val duration = player.duration
        if (duration != C.TIME_UNSET && player.isCurrentMediaItemSeekable) {
            // A dynamic item clamps requests at or past its duration: a request for 90000 ms
            // against a 60000 ms duration seeks to 60000 ms. An unknown duration or unseekable
            // item skips the seek.
            val position = if (player.isCurrentMediaItemDynamic && positionMs >= duration) duration else positionMs
            player.seekTo(position)
        }
    }

    private fun seekToEnd(player: Player) {
        val duration = player.duration
        if (duration != C.TIME_UNSET) {
            seek(player, duration)
        }
    }

    private fun isCurrentWindowPlaceholder(player: Player): Boolean {
        val timeline = player.currentTimeline
        // An empty timeline counts as a placeholder.
        return timeline.isEmpty || timeline.getWindow(player.currentMediaItemIndex, tmpWindow).isPlaceholder
    }

    private fun currentVideoDynamicOrNull(): Boolean? {
        val player = mediaPlayer
        return if (player != null && !isCurrentWindowPlaceholder(player)) {
            return player.isCurrentMediaItemDynamic
        } else {
            null
        }
    }

    private companion object {
        /**
         * Long.MIN_VALUE is never a real position, so it cannot clash with a request or with the
         * Long.MAX_VALUE end marker.
         */
        const val POSITION_UNSET = Long.MIN_VALUE
    }
}
