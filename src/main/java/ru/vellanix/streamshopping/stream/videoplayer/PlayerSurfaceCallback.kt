/*
 * Attaches a SurfaceView's surface to the player while it exists: creation hands the surface to
 * setSurface, destruction passes null, and size changes are ignored.
 */
package ru.vellanix.streamshopping.stream.videoplayer

import android.view.SurfaceHolder

class PlayerSurfaceCallback(
    private val player: VideoPlayer
) : SurfaceHolder.Callback {

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        player.setSurface(surfaceHolder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        player.setSurface(null)
    }
}
