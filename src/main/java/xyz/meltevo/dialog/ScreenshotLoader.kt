/*
 * Turns a content URI into an ImageData marked as an attachment, holding both the possibly scaled
 * bitmap and its encoded bytes. load returns null when the stream cannot be opened or the image
 * does not decode.
 */
package xyz.meltevo.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Reads gallery images into attachable ImageData: scaled so the longer side is at most 1024 px and
 * compressed as WebP.
 */
internal class ScreenshotLoader(
    private val items: List<ImageData>,
    private val context: Context,
    private val activityHolder: ActivityHolder,
    private val design: DesignTheme
) {
    fun load(uri: Uri): ImageData? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        // This is the ratio of the longer side to 1024. A 3000×2000 image gives 2.9296875 and is
        // scaled to 1024×682; an image at or under 1024 px is kept as it is.
        val ratio = maxOf(bitmap.width, bitmap.height) / 1024f
        val scaled = if (ratio > 1) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width / ratio).toInt(), (bitmap.height / ratio).toInt(), true)
        } else {
            bitmap
        }
        val bytes = ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.WEBP, 100, it) }.toByteArray()
        return ImageData(ScreenshotSource.ATTACH, scaled, bytes)
    }
}
