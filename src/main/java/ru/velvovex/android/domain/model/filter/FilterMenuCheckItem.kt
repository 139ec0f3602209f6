/*
 * Pairs one catalog filter check item with a mutable checked flag, so a menu can toggle it without
 * changing the response object.
 */
package ru.velvovex.android.domain.model.filter

import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters

class FilterMenuCheckItem(
    var isChecked: Boolean,
    val checkItem: CatalogResponseFilters.CheckItem
) {
    companion object {
        fun fromCheckItem(checked: Boolean, checkItem: CatalogResponseFilters.CheckItem) =
            FilterMenuCheckItem(checked, checkItem)
    }
}
