/*
 * Renders barcode strings into bitmaps with ZXing: each public method encodes its content into a
 * BitMatrix with a one-dimensional writer. Both then share one converter that paints the matrix as
 * black and white pixels.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.ITFWriter

class BarcodeHelper {

    fun generateCode128(
        content: String,
        width: Int,
        height: Int
    ): Bitmap {
        val code128Writer = Code128Writer()
        val result: BitMatrix =  code128Writer.encode(content, BarcodeFormat.CODE_128, width, height)
        return convertBitMatrixToBitmap(result)
    }

    /**
     * ITF accepts digit strings only, and ZXing throws IllegalArgumentException for an odd number
     * of digits.
     */
    fun generateCodeITF(
        content: String,
        width: Int,
        height: Int
    ): Bitmap {
        val itfWriter = ITFWriter()
        val result: BitMatrix =  itfWriter.encode(content, BarcodeFormat.ITF, width, height)
        return convertBitMatrixToBitmap(result)
    }

    /**
     * Sizes the bitmap from the matrix rather than the requested width and height, since the
     * writer may return a wider matrix when the code needs more room.
     */
    private fun convertBitMatrixToBitmap(bitMatrix: BitMatrix): Bitmap {
        val height: Int = bitMatrix.height
        val width: Int = bitMatrix.width
        val bmp: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bmp
    }
}
