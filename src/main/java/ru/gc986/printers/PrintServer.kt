/*
 * Sends print jobs to a printer implementation chosen by DeviceSettings.printerType, and offers a
 * direct test print over a TSC port. Only K340 has a branch. Any other type does nothing and never
 * calls the handler. printTest sets up a 40×25 mm label, sends one bitmap, prints one copy and
 * closes the port, all on the calling thread.
 */
package ru.gc986.printers

import android.graphics.Bitmap
import com.example.tscdll.TSCActivity
import ru.gc986.printers.devices.PrintingHandler
import ru.gc986.printers.devices.PrinterType
import ru.gc986.printers.devices.k340.K340Printer
import ru.gc986.printers.price_tags.PriceTagCommon
import ru.gc986.printers.support.DeviceSettings

internal class PrintServer {

    fun printImage(deviceSettings: DeviceSettings, bitmap: Bitmap, handlers: PrintingHandler) {
        when (deviceSettings.printerType) {
            PrinterType.K340 -> {
                // A new K340Printer is built for each call. It returns at once and reports back
                // through the handler from its own coroutine.
                K340Printer(deviceSettings)
                    .printBitmap(bitmap, handlers)
            }
            else -> {
                // unknown type
            }
        }
    }

    fun printPriceTag1(deviceSettings: DeviceSettings, priceTagDescription: PriceTagCommon.Description, handlers: PrintingHandler) {
        when (deviceSettings.printerType) {
            PrinterType.K340 -> {
                K340Printer(deviceSettings)
                    .printPriceTag1(priceTagDescription, handlers)
            }
            else -> {
                // unknown type
            }
        }
    }

    /**
     * Runs synchronously, so it blocks the caller during port I/O. Any exception is only printed,
     * and nothing is returned to the caller.
     */
    fun printTest(deviceAddress: String, bitmap: Bitmap) {

        val tscActivity = TSCActivity()

        try {
            tscActivity.openport(deviceAddress)
            // Label setup ends each command with CRLF. It matches K340Printer except for density,
            // which is 12 here and 8 there.
            tscActivity.sendcommand("SIZE 40 mm, 25 mm\r\n")
            tscActivity.sendcommand("SPEED 4\r\n")
            tscActivity.sendcommand("DENSITY 12\r\n")
            tscActivity.sendcommand("CODEPAGE UTF-8\r\n")
            tscActivity.sendcommand("SET TEAR ON\r\n")
            tscActivity.sendcommand("SET COUNTER @1 1\r\n")
            tscActivity.sendcommand("@1 = \"0001\"\r\n")

            // Clears the image buffer before drawing, so only this bitmap is on the label.
            tscActivity.clearbuffer()

            tscActivity.sendbitmap(0, 0, bitmap)

            tscActivity.printlabel(1, 1)
            // The bitmap is recycled after printing, so the caller must not use it afterwards.
            bitmap.recycle()
            tscActivity.closeport(5000)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
