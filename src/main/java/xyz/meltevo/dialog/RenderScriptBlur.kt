/*
 * Blurs a bitmap with the RenderScript intrinsic blur, creating and destroying a RenderScript
 * context on each call. A radius outside 1..100 returns the same bitmap untouched.
 */
package xyz.meltevo.dialog

import android.app.Application
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

internal class RenderScriptBlur(private val application: Application) {

    // Blurs only for a radius in 1..100; the source bitmap is recycled then
    fun blurBitmap(sentBitmap: Bitmap, radius: Int): Bitmap {
        if (radius in 1..100) {
            val outBitmap = Bitmap.createBitmap(sentBitmap.width, sentBitmap.height, Bitmap.Config.ARGB_8888)
            val renderScript = RenderScript.create(application)
            val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            val allocationIn = Allocation.createFromBitmap(renderScript, sentBitmap)
            val allocationOut = Allocation.createFromBitmap(renderScript, outBitmap)
            // The radius is divided by four, so 100 becomes 25, the intrinsic's upper limit, and 1
            // becomes 0.25.
            blurScript.setRadius(radius / 4f)
            blurScript.setInput(allocationIn)
            blurScript.forEach(allocationOut)
            allocationOut.copyTo(outBitmap)
            // After a blur, the caller must not use sentBitmap again, since it is recycled here.
            sentBitmap.recycle()
            blurScript.destroy()
            renderScript.destroy()
            return outBitmap
        }
        // Outside 1..100 the input is returned unchanged and is not recycled.
        return sentBitmap
    }
}
