package ru.velvovex.android.data.storage.pref.repos

/**
 * Last used printer address; it is empty if none has been used.
 */
interface PrinterRepo {
    var lastPrinterAddress: String
}
