/*
 * Holds one captured image: where it came from, a preview bitmap and the encoded image bytes.
 */
package xyz.meltevo.dialog

import android.graphics.Bitmap

data class ImageData(
    val from: ScreenshotSource,
    val preview: Bitmap,
    val image: ByteArray,
)
