package ru.gc986.printers.devices

/**
 * Progress callbacks for a print job; a job reports either onPrinted or onError after
 * onStartPrinting.
 */
interface PrintingHandler {

    fun onStartPrinting()

    fun onPrinted()

    fun onError(e: Exception)

}
