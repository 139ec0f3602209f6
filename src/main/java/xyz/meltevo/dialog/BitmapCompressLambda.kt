/*
 * Turns a captured bitmap into ImageData: it scales the bitmap down if needed, encodes it as WEBP
 * at quality 100, and passes the source bitmap with the encoded bytes, tagged as
 * ScreenshotSource.TAKE, to the callback.
 */
package xyz.meltevo.dialog

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import kotlin.jvm.internal.Lambda

internal class BitmapCompressLambda(
    private val onBitmapCompressed: (ImageData) -> Unit
) : Lambda<Unit>(1), Function1<Bitmap, Unit> {

    override fun invoke(
        maybeBitmap: Bitmap
    ) {
        ByteArrayOutputStream().apply {
            // Downscale so that the longer side is at most 1024 px
            val ratio = Math.max(
                maybeBitmap.width,
                maybeBitmap.height
            ) / 1024f

            // For example, 2048x1536 gives ratio 2 and a 1024x768 copy, while 800x600 gives about
            // 0.78 and is used as is.
            val scaledBitmap = if (ratio > 1) {
                Bitmap.createScaledBitmap(
                    maybeBitmap,
                    (maybeBitmap.width / ratio).toInt(),
                    (maybeBitmap.height / ratio).toInt(),
                    true
                )
            } else {
                maybeBitmap
            }

            // The ImageData keeps the unscaled source bitmap, and only the encoded bytes come from
            // the scaled one.
            scaledBitmap.compress(
                Bitmap.CompressFormat.WEBP,
                100,
                this
            )
        }.let { output ->
            output.toByteArray().let { bytes ->
                ImageData(
                    ScreenshotSource.TAKE,
                    maybeBitmap,
                    bytes
                ).let(onBitmapCompressed::invoke)
            }
        }
    }
}
