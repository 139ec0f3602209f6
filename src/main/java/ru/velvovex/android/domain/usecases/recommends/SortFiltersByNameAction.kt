/*
 * Provides a (type, options) action that acts only when the key equals filterType. It replaces
 * that entry in the wrapped map with its options sorted by name, A to Z, and leaves other keys
 * untouched.
 */
package ru.velvovex.android.domain.usecases.recommends

import ru.velvovex.android.domain.model.catalog.BasicFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters

class SortFiltersByNameAction(
    private val filterType: CatalogFilters.Type,
    private val filters: Map<CatalogFilters.Type, List<BasicFilterOption>>,
) : (CatalogFilters.Type, List<BasicFilterOption>) -> Unit {
    override fun invoke(
        key: CatalogFilters.Type,
        value: List<BasicFilterOption>,
    ) {
        if (key == filterType) {
            (filters as MutableMap<CatalogFilters.Type, List<BasicFilterOption>>)[filterType] =
                value.sortedBy { option -> option.name }
        }
    }
}
