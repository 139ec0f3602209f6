/*
 * Drives a TSC label printer for K340 devices. Each public method launches a coroutine on the main
 * dispatcher, calls onStartPrinting, then runs a blocking print routine on the IO dispatcher and
 * awaits it. Each print routine opens the port at deviceSettings.printerAddress, sends the 40×25
 * mm label setup, clears the buffer, draws content and prints one label. It closes the port in
 * finally. Results go through a wrapper that posts each callback to the main looper, so onPrinted
 * and onError reach the caller on the main thread.
 */
package ru.gc986.printers.devices.k340

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.example.tscdll.TSCActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.gc986.printers.devices.PrinterInterface
import ru.gc986.printers.devices.PrintingHandler
import ru.gc986.printers.price_tags.PriceTagCommon
import ru.gc986.printers.support.DeviceSettings
import timber.log.Timber

internal class K340Printer(val deviceSettings: DeviceSettings) : PrinterInterface {

    override fun printBitmap(bitmap: Bitmap, handler: PrintingHandler) {

        // GlobalScope ties the job to no lifecycle, and the call returns before printing starts.
        GlobalScope.launch(Dispatchers.Main) {
            // Called directly rather than posted, because this coroutine already runs on Main.
            handler.onStartPrinting()

            // печать выполняется в фоновом потоке
            val mainThreadHandler = handler.onMainThread()
            val printing = GlobalScope.async(Dispatchers.IO) {
                try {
                    // The print itself runs on the IO dispatcher, so the blocking port I/O
                    // stays off the main thread; await waits for printing to finish. The result
                    // is reported on the main thread.
                    printBitmapImage(bitmap, mainThreadHandler)
                } catch (ex: Exception) {
                    // printBitmapImage reports its own failures. This catch handles what escapes
                    // it, such as an exception from closeport in its finally block.
                    ex.printStackTrace()
                    mainThreadHandler.onError(ex)
                }
            }

            // Suspends the Main coroutine without blocking the thread until the IO work ends.
            printing.await()
        }
    }

    /**
     * Blocking, so callers run it off the main thread. The handler passed in is the main-thread
     * wrapper.
     */
    internal fun printBitmapImage(bitmap: Bitmap, handler: PrintingHandler) {
        val tscActivity = TSCActivity()
        try {
            Timber.i("printBitmapImage")
            tscActivity.openport(deviceSettings.printerAddress)

            tscActivity.sendcommand("SIZE 40 mm, 25 mm\r\n")
            tscActivity.sendcommand("SPEED 4\r\n")
            tscActivity.sendcommand("DENSITY 8\r\n")
            tscActivity.sendcommand("CODEPAGE UTF-8\r\n")
            tscActivity.sendcommand("SET TEAR ON\r\n")
            tscActivity.sendcommand("SET COUNTER @1 1\r\n")
            tscActivity.sendcommand("@1 = \"0001\"\r\n")

            tscActivity.clearbuffer()

            tscActivity.sendbitmap(0, 0, bitmap)

            tscActivity.printlabel(1, 1)

            // Reached only if every command above succeeded; otherwise the catch reports onError.
            handler.onPrinted()
        } catch (ex: Exception) {
            handler.onError(ex)
        } finally {
            // The port is closed in finally, so it is released after both success and failure.
            tscActivity.closeport()
        }
    }

    /**
     * Same scheduling as printBitmap.
     */
    fun printPriceTag1(description: PriceTagCommon.Description, handler: PrintingHandler) {

        // Same pattern as printBitmap: onStartPrinting on Main, then the blocking work on IO.
        GlobalScope.launch(Dispatchers.Main) {
            handler.onStartPrinting()

            // печать выполняется в фоновом потоке
            val mainThreadHandler = handler.onMainThread()
            val printing = GlobalScope.async(Dispatchers.IO) {
                try {
                    printPriceTag1Image(description, mainThreadHandler)

                } catch (e: Exception) {
                    e.printStackTrace()
                    mainThreadHandler.onError(e)
                }
            }

            printing.await()
        }
    }

    /**
     * The same handler, called on the main thread, where the caller's views live.
     */
    private fun PrintingHandler.onMainThread(): PrintingHandler {
        // Captures the receiver, because inside the object below `this` refers to the anonymous
        // handler.
        val handler = this
        // Bound to the main looper, so posted callbacks run on the main thread whichever thread
        // calls them.
        val mainHandler = Handler(Looper.getMainLooper())
        return object : PrintingHandler {
            override fun onStartPrinting() {
                // Posting is asynchronous, so the callback runs later as a message on the main
                // thread, not inline.
                mainHandler.post { handler.onStartPrinting() }
            }

            override fun onPrinted() {
                mainHandler.post { handler.onPrinted() }
            }

            override fun onError(e: Exception) {
                mainHandler.post { handler.onError(e) }
            }
        }
    }

    /**
     * Prints a price tag: an optional mask bitmap at the origin plus an optional QR code, then one
     * label.
     */
    internal fun printPriceTag1Image(description: PriceTagCommon.Description, handler: PrintingHandler) {
        val tscActivity = TSCActivity()
        try {
            tscActivity.openport(deviceSettings.printerAddress)

            tscActivity.sendcommand("SIZE 40 mm, 25 mm\r\n")
            tscActivity.sendcommand("SPEED 4\r\n")
            tscActivity.sendcommand("DENSITY 8\r\n")
            tscActivity.sendcommand("CODEPAGE UTF-8\r\n")
            tscActivity.sendcommand("SET TEAR ON\r\n")
            tscActivity.sendcommand("SET COUNTER @1 1\r\n")
            tscActivity.sendcommand("@1 = \"0001\"\r\n")

            tscActivity.clearbuffer()

            // печатаем маску
            description.mask?.let { bitmap ->
                tscActivity.sendbitmap(0, 0, bitmap)
            }

            // генерируем QR код
            val qr: String? = if (description.barcode != null && description.pricePenny != null) {
                // The QR text is the barcode, "@", then fixedPrice of pricePenny. For barcode
                // "4600", it starts with "4600@". The !! follows the null check just above.
                description.barcode + "@" + PriceTagCommon.fixedPrice(description.pricePenny!!)
            } else {
                // If either barcode or price is missing, no QR is drawn. The label still prints
                // with only the mask, or blank.
                null
            }

            qr?.let {
                // Placed at x 100, y 90. The remaining arguments are passed to the TSC qrcode call
                // as given.
                tscActivity.qrcode(
                    100,
                    90,
                    "H", // уровень коррекции H
                    "3", // размер ячейки
                    "A",
                    "180",
                    "M1",
                    "S7",
                    qr
                )
            }

            tscActivity.printlabel(1, 1)

            // Called only after printlabel returns without throwing.
            handler.onPrinted()
        } catch (e: Exception) {
            handler.onError(e)
        } finally {
            // Closing in finally releases the port even when drawing or printing fails.
            tscActivity.closeport()
        }
    }

}
