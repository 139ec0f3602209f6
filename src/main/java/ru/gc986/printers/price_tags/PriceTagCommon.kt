/*
 * Holds the data for one price tag and renders its QR code. Only the barcode and pricePenny of a
 * Description go into the code, written as barcode@price with the price zero-padded by fixedPrice.
 * buildQRCode returns a bitmap even when encoding fails.
 */
package ru.gc986.printers.price_tags

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

class PriceTagCommon {


    data class Description(
        val mask: Bitmap?,
        val address: String?,
        val priceString: String,
        val pricePenny: Int?,
        val textPromo: String?,
        val articul: String?,
        val size: String?,
        val barcode: String?
    )


    companion object {
        fun fixedPrice(pricePenny: Int): String {
            val numberStr = pricePenny.toString()
            // Left-pads with zeros to seven characters, so 1250 gives "0001250". Strings of seven
            // or more characters come back unchanged.
            return if (numberStr.length < 7) "0".repeat(7 - numberStr.length) + numberStr
            else numberStr
        }

        fun buildQRCode(description: Description): Bitmap {
            // With barcode "4600" and 1250 pennies this is "4600@0001250". If either field is
            // missing, the content is left empty.
            val encodedStr =
                if (description.barcode != null && description.pricePenny != null)
                    "${description.barcode}@${fixedPrice(description.pricePenny)}"
                else ""

            val writer = QRCodeWriter()
            try {
                val bitMatrix = writer.encode(encodedStr, BarcodeFormat.QR_CODE, 260, 260)
                val width = bitMatrix.width
                val height = bitMatrix.height
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
                return bmp
            } catch (e: WriterException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // Reached only after a caught encoding error. A blank 100x100 bitmap spares callers
            // from handling the failure.
            return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        }

    }


}
