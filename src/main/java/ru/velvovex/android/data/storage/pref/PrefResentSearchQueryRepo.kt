/*
 * Keeps recent search queries in shared preferences as one string joined with ", ", copying them
 * into the in-memory list before each save.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import ru.velvovex.android.data.storage.pref.repos.ResentSearchQueryRepo

class PrefResentSearchQueryRepo : KotprefModel(),
    ResentSearchQueryRepo {

    // Saved queries, joined with ", "
    private var _queries: String by stringPref()

    override val queries = arrayListOf<String>()
    override val recently get() = _queries.toWords().reversed()


    override fun saveQuery(query: String) {
        val words = _queries.toWords()
        // Reloads the in-memory list only when storage holds more entries, such as after a restart
        // when queries starts out empty.
        if(words.size > queries.size) {
            queries.apply {
                clear()
                addAll(words)
            }
        }
        super.saveQuery(query)
        _queries = queries.joinToString()
    }

    /**
     * A blank stored string yields an empty list rather than one empty entry.
     */
    private fun String.toWords() = trim().splitToSequence(", ")
        .filter { it.isNotEmpty() }
        .toList()
}
