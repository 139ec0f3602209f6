/*
 * Splits a matching URL into its path parts, returning null when the URL fails the full-string
 * match or any part is blank.
 */
package ru.vellanix.streamshopping.stream.model.enity

data class WebcasterUrlParts(val ticket: String, val sign: String, val exp: String, val outerId: String) {
    companion object {
        internal fun parseFromUrl(url: String): WebcasterUrlParts? {
            return webcasterRegex.matchEntire(url)?.run {
                // Group 1 is the repeating host label, so drop(2) starts at the path;
                // ".../start/T/O/S/99.m3u8" gives ticket T, outerId O, sign S, exp 99.
                val (ticket: String, outerId: String, sign: String, exp: String) = groupValues.drop(2)
                if (ticket.isNotBlank() && outerId.isNotBlank() && sign.isNotBlank() && exp.isNotBlank()) {
                    WebcasterUrlParts(ticket, sign, exp, outerId)
                } else null
            }
        }
    }
}
