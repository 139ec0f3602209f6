/*
 * A Glide bitmap transformation that adds padding around an image by drawing it, unscaled, at an
 * offset on a new pooled ARGB_8888 bitmap whose size is capped at the requested output size.
 * equals, hashCode and the disk cache key all cover the four padding values, so Glide caches each
 * padding combination separately.
 */
package ru.velvovex.android.presentation.common.castom.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class ApplyPadding(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
) : BitmapTransformation() {

    companion object {
        private const val ID = "ru.velvovex.android.presentation.common.castom.glide.ApplyPadding"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // All-zero padding returns the source bitmap itself and skips allocating a new one.
        if (left == 0 && top == 0 && right == 0 && bottom == 0)
            return toTransform
        val fullWidth = toTransform.width + left + right
        val fullHeight = toTransform.height + top + bottom
        val width = minOf(fullWidth, outWidth)
        val height = minOf(fullHeight, outHeight)
        val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        // The offset shrinks in step with the cap: a 100-wide image with left and right of 10
        // gives fullWidth 120, and with outWidth 110 the left offset becomes 10 × 110/120 ≈ 9.17.
        val newLeft = left * (width * 1.0f / fullWidth)
        val newTop = top * (height * 1.0f / fullHeight)
        Canvas(bitmap).drawBitmap(toTransform, newLeft, newTop, null)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is ApplyPadding &&
            other.left == left && other.top == top &&
            other.right == right && other.bottom == bottom
    }

    override fun hashCode(): Int {
        var result = -1572898055
        result = 31 * result + left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Four ints at 4 bytes each exactly fill the 16-byte buffer.
        messageDigest.update(
            ByteBuffer.allocate(16).putInt(left).putInt(top).putInt(right).putInt(bottom).array()
        )
    }
}
