/*
 * Records highlight ids in call order, keeping duplicates; the list itself is publicly
 * replaceable.
 */
package ru.velvovex.android.data.storage

class InMemoryHighlightStatusHolder {
    var videoViewedStatus: MutableList<String> = mutableListOf()

    fun putHighlightsId(highlightId: String) {
        videoViewedStatus.add(highlightId)
    }

}
