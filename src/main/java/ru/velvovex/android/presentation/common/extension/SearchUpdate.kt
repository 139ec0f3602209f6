package ru.velvovex.android.presentation.common.extension

/**
 * One event of a search field: the text, whether it was submitted (true) or only typed (false),
 * and which search the text is meant for.
 */
data class SearchUpdate(
    val query: String,
    val submit: Boolean,
    val searchType: SearchReceiver
)

/**
 * Tells collectors of a shared query flow which search an update belongs to.
 */
enum class SearchReceiver {
    /**
     * A new search that shares the query flow needs its own constant here, so its updates are not
     * mixed with the others.
     */
    QUICK_SEARCH_PRODUCT,
    SEARCH_ADDRESS
}
