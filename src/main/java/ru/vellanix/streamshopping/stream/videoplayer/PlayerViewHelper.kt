/*
 * Owns a view that renders a VideoPlayer and keeps at most one player attached to it. create
 * returns the TextureView-based helper. Each setVideoPlayer detaches the old player by clearing
 * its surface and listener, then attaches the new one and hands it the current surface at once if
 * one already exists.
 */
package ru.vellanix.streamshopping.stream.videoplayer

import android.content.Context
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View

interface PlayerViewHelper {

    val view: View

    fun setVideoPlayer(videoPlayer: VideoPlayer?)

    companion object {
        fun create(context: Context): PlayerViewHelper {
            return TextureViewPlayerHelper(context)
        }
    }

    private class TextureViewPlayerHelper(context: Context): PlayerViewHelper {

        override val view: TextureView = TextureView(context)

        private var player: VideoPlayer? = null

        override fun setVideoPlayer(videoPlayer: VideoPlayer?) {
            // Setting the same player again, including null twice, does nothing, so its surface is
            // not reset.
            if (player == videoPlayer) return

            val previousView = view

            if (player != null) {
                previousView.surfaceTextureListener = null
                player?.setSurface(null)
            }

            player = videoPlayer

            if (videoPlayer != null) {
                previousView.surfaceTextureListener = PlayerSurfaceTextureListener(videoPlayer)

                // A texture that is already available triggers no further available callback, so
                // the surface is handed over here.
                if (previousView.isAvailable) {
                    videoPlayer.setSurface(Surface(previousView.surfaceTexture))
                }
            }
        }
    }

    private class SurfaceViewPlayerHelper(context: Context): PlayerViewHelper {

        override val view: SurfaceView = SurfaceView(context)

        private var player: VideoPlayer? = null
        private var surfaceCallback: PlayerSurfaceCallback? = null

        override fun setVideoPlayer(videoPlayer: VideoPlayer?) {
            if (player == videoPlayer) return

            val surfaceHolder = view.holder

            if (player != null) {
                player?.setSurface(null)
                // removeCallback needs the stored callback, so surfaceCallback must still hold the
                // one added earlier.
                surfaceHolder.removeCallback(surfaceCallback)
                surfaceCallback = null
            }

            player = videoPlayer

            if (videoPlayer != null) {
                surfaceCallback = PlayerSurfaceCallback(videoPlayer)
                surfaceHolder.addCallback(surfaceCallback)
                val surface: Surface? = surfaceHolder.surface

                // A holder can exist before its surface does; only a valid surface is passed on.
                if (surface != null && surface.isValid) {
                    videoPlayer.setSurface(surface)
                }
            }
        }
    }
}
