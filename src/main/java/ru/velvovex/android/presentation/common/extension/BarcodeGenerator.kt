/*
 * Contract for rendering a string as an EAN-13 or QR code bitmap of a requested size.
 */
package ru.velvovex.android.presentation.common.extension

import android.graphics.Bitmap

interface BarcodeGenerator {
    fun encodeAsBitmap(
        contents: String,
        format: Format,
        img_width: Int,
        img_height: Int
    ): Bitmap

    enum class Format {
        EAN_13,
        QR_CODE
    }
}
