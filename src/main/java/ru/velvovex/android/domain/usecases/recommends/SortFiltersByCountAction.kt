/*
 * Provides a (type, options) action that replaces the entry for the given key with its options
 * ordered by productCount, highest first. It writes into the map it wraps, so that map must be
 * mutable.
 */
package ru.velvovex.android.domain.usecases.recommends

import ru.velvovex.android.domain.model.catalog.BasicFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters

class SortFiltersByCountAction(
    private val filters: Map<CatalogFilters.Type, List<BasicFilterOption>>,
) : (CatalogFilters.Type, List<BasicFilterOption>) -> Unit {
    override fun invoke(
        key: CatalogFilters.Type,
        value: List<BasicFilterOption>,
    ) {
        (filters as MutableMap<CatalogFilters.Type, List<BasicFilterOption>>)[key] =
            value.sortedByDescending { it.productCount }
    }
}
