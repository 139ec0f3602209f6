/*
 * Pairs the chosen printer type with the printer's address string.
 */
package ru.gc986.printers.support

import ru.gc986.printers.devices.PrinterType

data class DeviceSettings(
    val printerType: PrinterType,
    val printerAddress: String
)
