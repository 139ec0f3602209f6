package ru.gc986.printers.devices

/**
 * Supported printer models; PrintServer ignores any value it has no branch for.
 */
enum class PrinterType {
    K340
}
