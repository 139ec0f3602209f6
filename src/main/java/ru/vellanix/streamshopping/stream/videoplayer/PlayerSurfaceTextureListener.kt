/*
 * Feeds a TextureView's SurfaceTexture, wrapped in a new Surface, to the player while it is
 * available and clears the player's surface when it is destroyed; size changes and frame updates
 * are ignored.
 */
package ru.vellanix.streamshopping.stream.videoplayer

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

class PlayerSurfaceTextureListener(
    private val player: VideoPlayer
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        player.setSurface(Surface(surfaceTexture))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        player.setSurface(null)
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
    }
}
