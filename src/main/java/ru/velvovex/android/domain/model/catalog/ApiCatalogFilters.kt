/*
 * Keeps the catalog filter selection in step with a map of request parameters, in both directions.
 * applyFilters takes incoming parameters and stores them as previousFilters. It then clears types
 * whose parameter is gone, selects ids for types that are present, and copies minPrice and
 * maxPrice into priceRange. newRequestParams then rebuilds a parameter map from previousFilters
 * plus the current selection. Price is never handled through id lists and lives only in
 * priceRange.
 */
package ru.velvovex.android.domain.model.catalog

class ApiCatalogFilters(
    filters: MutableMap<CatalogFilters.Type, MutableMap<String, FilterOption>> = mutableMapOf(),
) : CatalogFilters(filters) {

    /**
     * Reads a type's ids out of a parameter map. A multiple-choice value ["a", 3, "b"] gives ["a",
     * "b"], and a lone "a" gives ["a"]. A single-choice value 5 gives an empty list. Boolean types
     * get the fixed selected list whenever their parameter is present.
     */
    override fun getAppliedIds(type: Type, filters: Map<String, Any>): List<String> {
        check(type != Type.PRICE) { "Price filter is not applied via id list" }
        val param = filters[type.getParamName()] ?: return emptyList()
        return when {
            type.isBoolean -> BasicFilterOption.BooleanFilterOption.BOOLEAN_FILTER_SELECTED_ID_LIST
            type.isSingleChoice -> listOfNotNull(param as? String)
            type.isMultipleChoice -> if (param is List<*>) param.filterIsInstance<String>() else listOfNotNull(param as? String)
            else -> emptyList()
        }
    }

    override fun applyFilters(newFilters: Map<String, Any>) {
        previousFilters = newFilters

        // Clearing runs before selecting, so a type missing from newFilters loses its old
        // selection; only types that are selected now are cleared.
        val typesToClear = filters.keys
            .filter { it != Type.PRICE }
            .filter { it.getParamName() !in newFilters && isSelected(it) }
        typesToClear.forEach(::clearSelection)

        val typesToSelect = Type.defaultTypes
            .filter { it != Type.PRICE }
            .filter { it.getParamName() in newFilters }
        typesToSelect.forEach { type ->
            selectOptions(type, getAppliedIds(type, newFilters))
        }

        // priceRange is an immutable data class — copy() it, then reassign
        priceRange = priceRange.copy(
            minSelected = (newFilters["minPrice"] as? Number)?.toFloat(),
            maxSelected = (newFilters["maxPrice"] as? Number)?.toFloat(),
        )
    }

    fun updatePriceRange(minSelected: Float, maxSelected: Float) {
        priceRange = priceRange.copy(minSelected = minSelected, maxSelected = maxSelected)
    }

    val newRequestParams: Map<String, Any?>
        get() {
            // Starting from previousFilters carries over every key that the loop below does not
            // set or remove.
            val result = previousFilters?.toMutableMap() ?: mutableMapOf()

            filters.forEach { (type, options) ->
                when {
                    type.isBoolean -> {
                        if (isSelected(type) || type.isAlternativeFilterType()) {
                            result[type.getParamName()] = true
                        } else {
                            result.remove(type.getParamName())
                        }
                    }
                    type.isSingleChoice -> {
                        val id = getSingleChoiceSelectedId(type, options.values)
                        if (id != null) result[type.getParamName()] = id else result.remove(type.getParamName())
                    }
                    type.isMultipleChoice -> {
                        val ids = getMultiChoiceSelectedIds(type, options.values)
                        if (ids.isNotEmpty()) result[type.getParamName()] = ids else result.remove(type.getParamName())
                    }
                }
            }

            // Both prices are written only as a pair. If either bound is null, selected is null
            // and both keys are dropped, so minPrice 100 with no maxPrice sends neither.
            priceRange.selected?.let { (min, max) ->
                result["minPrice"] = min
                result["maxPrice"] = max
            } ?: run {
                result.remove("minPrice")
                result.remove("maxPrice")
            }

            return result
        }
}
