package ru.gc986.printers.devices

import android.graphics.Bitmap

/**
 * Shared contract for printer drivers; results are reported through the handler.
 */
interface PrinterInterface {

    fun printBitmap(bitmap: Bitmap, handler: PrintingHandler)

}
