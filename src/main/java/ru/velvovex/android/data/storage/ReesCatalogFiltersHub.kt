/*
 * Carries ReesCatalogFragment.Params updates over a shared flow; with no replay, collectors that
 * subscribe later miss earlier values.
 */
package ru.velvovex.android.data.storage

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.velvovex.android.presentation.screens.search_rees.result_rees.ReesCatalogFragment

class ReesCatalogFiltersHub {
    val paramsUpdates = MutableSharedFlow<ReesCatalogFragment.Params>()
}
