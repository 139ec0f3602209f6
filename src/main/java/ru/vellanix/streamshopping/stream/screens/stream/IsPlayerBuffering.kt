/*
 * Buffering means no player error while disconnected or starting playback; any error yields false.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.videoplayer.VideoPlayer

internal fun isPlayerBuffering(playerError: Throwable?, isConnected: Boolean,
        startPlaying: Boolean): Boolean =
        playerError == VideoPlayer.NO_ERRORS && (!isConnected || startPlaying)
