/*
 * Broadcasts catalog parameter updates, and since the flow has no replay, emissions made before
 * anyone collects are dropped.
 */
package ru.velvovex.android.data.storage

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment

class CatalogFiltersHub {
    val paramUpdates = MutableSharedFlow<CatalogFragment.CatalogParams>()
}
