/*
 * Exposes search-query changes as a flow of updates for consumers to collect.
 */
package ru.velvovex.android.presentation.screens.main

import kotlinx.coroutines.flow.Flow

import ru.velvovex.android.presentation.common.extension.SearchUpdate

interface MainSearchQuery {
    /** Emits search request change */
    val flow: Flow<SearchUpdate>
}
