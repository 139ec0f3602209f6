/*
 * saveQuery appends a non-empty new query, first dropping the oldest once five are held; recently
 * lists queries newest first.
 */
package ru.velvovex.android.data.storage.pref.repos

interface ResentSearchQueryRepo {

    val queries: ArrayList<String>

    val recently get() = queries.reversed()

    fun saveQuery(query: String) {
        if (query.isEmpty() || queries.contains(query)) return
        if (queries.isNotEmpty()) if (queries.size >= 5) queries.removeAt(0)
        queries.add(query)
    }
}
