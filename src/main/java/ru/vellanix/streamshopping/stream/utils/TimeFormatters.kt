/*
 * Formats a millisecond duration as MM:SS, or as H:MM:SS from one hour up. Negative values give
 * 00:00 and leftover milliseconds are dropped, so 3725000 becomes 1:02:05.
 */
package ru.vellanix.streamshopping.stream.utils

fun formatDuration(durationMs: Long): String {
    if (durationMs < 0) {
        return "00:00"
    }

    val totalSeconds = durationMs / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600

    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
