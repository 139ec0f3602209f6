package ru.vellanix.streamshopping.stream.videoplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject

/**
 * This holder provides the same instance of the player until it is released,
 * and controls the playback when the application goes to background or foreground.
 */
class VideoPlayerHolder @Inject constructor(
    private val playerFactory: () -> VideoPlayer,
) {
    /**
     * Off by default: lifecycle events change nothing until this is set true.
     */
    var isAutoPlayerControlEnabled = false

    /**
     * Return the current instance of the player.
     * Create new instance of the player if one wasn't already created.
     */
    val playerInstance: VideoPlayer
        get() {
            return videoPlayer
                ?: run {
                    // Added only when a new player is created and removed in releasePlayer.
                    // Lifecycle observers must be added on the main thread, so read this getter
                    // there.
                    ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
                    playerFactory().also { videoPlayer = it }
                }
        }

    private var videoPlayer: VideoPlayer? = null

    private fun maybeStartPlayback() {
        videoPlayer?.let {
            // Playback resumes only when a video is set.
            if (it.videoUrl != null) it.isPlayWhenReady = true
        }
    }

    /**
     * Releases the current instance of the player and stops observing the application lifecycle.
     */
    fun releasePlayer() {
        videoPlayer?.let {
            it.release()
            ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        }
        // Cleared even if nothing was held; the next playerInstance read creates a new player.
        videoPlayer = null
    }

    private val appLifecycleObserver: LifecycleEventObserver =
        LifecycleEventObserver { _, event ->
            if (!isAutoPlayerControlEnabled) return@LifecycleEventObserver

            when (event) {
                Lifecycle.Event.ON_START -> maybeStartPlayback()
                Lifecycle.Event.ON_DESTROY -> releasePlayer()
                // Going to background only pauses; the player is kept.
                Lifecycle.Event.ON_STOP -> videoPlayer?.isPlayWhenReady = false
                else -> Unit
            }
        }
}
