/*
 * Turns a map of filter values keyed by each Type's reesName into option selections on the base
 * CatalogFilters, and builds such a map back from the current selections with toReesFilters. Price
 * stays out of the map passes; it changes only through the overload, updatePriceRange or the
 * prices of a search response.
 */
package ru.velvovex.android.domain.model.catalog

import ru.velvovex.android.domain.base.GsonMap
import ru.velvovex.android.domain.usecases.recommends.REESMediator

class ReesCatalogFilters(
    filters: MutableMap<Type, MutableMap<String, FilterOption>> = mutableMapOf()
) : CatalogFilters(filters) {
    /**
     * A missing key gives an empty list. Single choice keeps only a String value. Multiple choice
     * takes a list, dropping non-String entries, or a lone String: ["red", 5] gives ["red"], and
     * "red" gives ["red"]. Boolean types return a fixed list whatever the value is.
     */
    override fun getAppliedIds(type: Type, filters: Map<String, Any>): List<String> {
        return when {
            filters[type.reesName] == null -> null
            type.isBoolean -> BasicFilterOption.BooleanFilterOption.BOOLEAN_FILTER_SELECTED_ID_LIST
            type.isSingleChoice -> {
                (filters[type.reesName] as? String).let(::listOfNotNull)
            }
            type.isMultipleChoice -> {
                ((filters[type.reesName] as? List<*>)?.filterIsInstance<String>()
                    ?: filters[type.reesName].let { it as? String }.let(::listOfNotNull))
            }
            else -> emptyList()
        } ?: emptyList()
    }

    override fun applyFilters(newFilters: Map<String, Any>) {
        previousFilters = newFilters

        // Types that are absent from the new map but still selected are cleared.
        val removeKeys = filters.keys
            .filter { type ->
                type != Type.PRICE
                        && !newFilters.contains(type.reesName)
                        && this.isSelected(type)
            }
        removeKeys
            .forEach(::clearSelection)

        // Every non-price type present in the map has its selection replaced by the ids parsed
        // from it.
        val changeKeys = filters.keys
            .filter { type ->
                type != Type.PRICE
                        && newFilters.contains(type.reesName)
            }

        changeKeys.forEach { type ->
            selectOptions(type, getAppliedIds(type, newFilters))
        }
    }

    fun applyFilters(newFilters: Map<String, Any>, priceRange: CatalogPriceRange?) {
        applyFilters(newFilters)

        // A null range keeps the current price range.
        priceRange ?: return
        this.priceRange = priceRange
    }

    fun toReesFilters(): GsonMap {
        return GsonMap(HashMap<String, Any>().also { filters ->
            this.filters.keys.forEach { type ->
                if (type.isMultipleChoice) {
                    // The !! holds because the type comes from the map's own keys. An empty
                    // multi-choice selection is left out of the result.
                    this.filters[type]!!.values.let { options ->
                        val selectedIds = getMultiChoiceSelectedIds(type, options)

                        if (selectedIds.isNotEmpty()) {
                            filters[type.reesName] = selectedIds
                        }
                    }
                } else if (type.isSingleChoice || type.isBoolean) {
                    this.filters[type]!!.values.let { options ->
                        val selectedId = getSingleChoiceSelectedId(type, options)

                        if (selectedId != null) {
                            filters[type.reesName] = selectedId
                        } else {
                            filters.remove(type.reesName)
                        }
                    }
                }
            }
        })
    }

    fun getSelectedPrices(): CatalogPriceRange {
        return priceRange
    }

    /**
     * Types missing from the response that are still available are disabled. Each type in the
     * response then gets its options, and prices change only when the response carries them.
     */
    fun setAvailableFilters(filters: REESMediator.SearchResponse.Filters) {
        keys
            .filter {
                !filters.items.contains(it) && isAvailable(it)
            }
            .forEach(::disable)
        for ((type, options) in filters.items) {
            setAvailableOptions(options, type)
        }
		filters.availablePrices?.also(::setAvailablePrices)
    }

    /**
     * copy keeps every other field of the range and replaces only the selected bounds.
     */
    fun updatePriceRange(minSelected: Float, maxSelected: Float) {
        priceRange = (priceRange.copy(
            minSelected = minSelected,
            maxSelected = maxSelected
        ))
    }
}
