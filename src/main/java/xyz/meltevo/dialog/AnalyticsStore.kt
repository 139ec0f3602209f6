/*
 * Each logging call turns its arguments into one space-separated line appended to events; clear
 * empties the list.
 */
package xyz.meltevo.dialog

import java.util.LinkedHashMap

/**
 * Keeps the SDK's events in memory, one line per event, in the order they were logged.
 */
class AnalyticsStore : EventLogger {
    val events = ArrayList<String>()

    override fun clear() = events.clear()

    override fun logEvent(screenName: Int, message: String) {
        // For example, screen 3 and "shown" give "3 shown".
        events.add("$screenName $message")
    }

    override fun logResult(screenName: Int, message: String, position: Int, rating: Int) {
        // For example, screen 3, "answer", position 2 and rating 5 give "3 answer 2 5".
        events.add("$screenName $message $position $rating")
    }

    override fun logParams(screenName: Int, message: String, params: LinkedHashMap<*, *>) {
        // The map is written with its own toString, in its insertion order.
        events.add("$screenName $message $params")
    }

    override fun logMessage(message: String) {
        events.add(message)
    }

    override fun logError(screenName: Int, message: String) {
        events.add("$screenName error $message")
    }
}
