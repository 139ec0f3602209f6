/*
 * Connection settings checked at construction: a blank url, or a historySize of zero or less,
 * throws IllegalArgumentException.
 */
package ru.vellanix.chat

class ConnectOptions(val url: String, val historySize: Int) {
    init {
        require(url.isNotBlank()) {
            "url must not be blank"
        }
        require(historySize > 0) {
            "historySize must be positive number"
        }
    }
}
