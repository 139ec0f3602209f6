/*
 * Defines the kinds of rows shown by the search adapter and builds the initial suggestion list.
 * identifier gives each row a key for diffing, prefixed by its kind, so a Recent and a Suggest
 * with the same text stay distinct.
 */
package ru.velvovex.android.presentation.screens.search_rees

import ru.velvovex.android.domain.usecases.search.GetSearchSuggestionsUseCase

sealed class SearchItem {
    companion object {
        /**
         * Builds the recent section, then the popular section; an empty list drops that section
         * together with its header. For example, lastQueries ["a"] and no suggests give
         * [Header(RECENT), Recent("a")].
         */
        fun makeSuggestionList(result: GetSearchSuggestionsUseCase.Result): List<SearchItem> = listOfNotNull(
            result.lastQueries.takeIf { it.isNotEmpty() }?.let { listOf(Header(HeaderType.RECENT)) + it.map { Recent(it) } },
            result.suggests.takeIf { it.isNotEmpty() }?.let { listOf(Header(HeaderType.POPULAR)) + it.map { Suggest(it) } }
        ).flatten()
    }

    abstract val identifier: Any

    data class Header(val type: HeaderType) : SearchItem() {
        /**
         * The key is the enum value, so the list can hold only one distinct row per header type.
         */
        override val identifier: Any get() = type
    }

    data class Suggest(val value: String, val match: String = "") : SearchItem() {
        override val identifier: Any get() = "Suggest" + value
    }

    data class Categories(val value: String, val match: String = "") : SearchItem() {
        override val identifier: Any get() = "Categories" + value
    }

    data class Recent(val value: String) : SearchItem() {
        override val identifier: Any get() = "Recent" + value
    }

    object NothingFound : SearchItem() {
        /**
         * As a singleton, the object itself serves as its key.
         */
        override val identifier: Any get() = this
    }

    enum class HeaderType {
        RECENT, POPULAR
    }
}
