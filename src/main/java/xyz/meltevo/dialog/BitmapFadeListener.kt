/*
 * When the fade animation ends, passes the bitmap to the owner dialog's screenshot callback, if
 * one is set, and then cancels that dialog.
 */
package xyz.meltevo.dialog

import android.graphics.Bitmap
import android.view.animation.Animation

class BitmapFadeListener(
    private val owner: TakeScreenshotDialog,
    private val bitmap: Bitmap
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) { }

    override fun onAnimationEnd(animation: Animation?) {
        owner.screenshotCallback?.invoke(bitmap)
        owner.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) { }
}
