/*
 * Encodes the contents with ZXing's MultiFormatWriter. It then copies the resulting bit matrix
 * into a row-major pixel array and an ARGB_8888 bitmap.
 */
package ru.velvovex.android.presentation.common.extension

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

class BarcodeGeneratorImpl : BarcodeGenerator {

    override fun encodeAsBitmap(
        contents: String,
        format: BarcodeGenerator.Format,
        img_width: Int,
        img_height: Int
    ): Bitmap {
        // A zero margin asks ZXing to add no quiet zone around the code.
        val hints = mapOf(EncodeHintType.MARGIN to 0)
        val barcodeFormat = when(format) {
            BarcodeGenerator.Format.EAN_13 -> BarcodeFormat.EAN_13
            BarcodeGenerator.Format.QR_CODE -> BarcodeFormat.QR_CODE
        }
        val bitMatrix = MultiFormatWriter().encode(contents, barcodeFormat, img_width, img_height, hints)
        // The bitmap is sized from the matrix, not from img_width and img_height, because the
        // writer may return a different size.
        val w = bitMatrix.width
        val h = bitMatrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                // In a 100-wide matrix, pixel x=3, y=2 lands at index 203; set bits become BLACK.
                pixels[y * w + x] = if (bitMatrix[x, y]) BLACK else WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    companion object {
        private const val WHITE = -0x1
        private const val BLACK = -0x1000000
    }
}
