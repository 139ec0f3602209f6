/*
 * A stateless Glide bitmap transformation that picks center crop, fit center or no change by
 * comparing the source with the target size. Every instance is equal to every other and shares one
 * fixed disk cache key.
 */
package ru.velvovex.android.presentation.common.castom.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class SmartCrop : BitmapTransformation() {

    companion object {
        private const val ID = "ru.velvovex.android.presentation.common.castom.glide.SmartCrop"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)

        private const val CENTER_CROP_THRESHOLD = 0.85
        private const val FIT_CENTER_THRESHOLD = 0.66
    }

    // Crops when the height-scaled width nearly fills the target, fits large images, leaves small ones as they are.
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The width is scaled to match the target height. For example, a 240x320 source into
        // 300x400 gives scale 1.25 and scaledWidth 300, which falls inside 255..300, so the image
        // is center-cropped.
        val scale = outHeight * 1.0f / toTransform.height
        val scaledWidth = toTransform.width * scale

        return if (scaledWidth.toDouble() in (CENTER_CROP_THRESHOLD * outWidth)..outWidth.toDouble()) {
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        } else if (toTransform.width < outWidth * FIT_CENTER_THRESHOLD && toTransform.height < outHeight * FIT_CENTER_THRESHOLD) {
            // Reached only when the scaled width misses the crop range. For example, a 100x200
            // source into 300x400 is left as it is, since 100 < 198 and 200 < 264.
            toTransform
        } else {
            TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is SmartCrop
    }

    override fun hashCode(): Int {
        return -1008758397
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
