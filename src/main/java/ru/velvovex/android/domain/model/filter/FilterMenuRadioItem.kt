/*
 * Pairs one catalog radio option with a mutable checked flag. As a data class, its equality
 * compares that flag as well as the option.
 */
package ru.velvovex.android.domain.model.filter

import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters

data class FilterMenuRadioItem(
    var checked: Boolean,
    val radioItem: CatalogResponseFilters.RadioItem,
) {
    companion object {
        fun fromRadioItem(checked: Boolean, radioItem: CatalogResponseFilters.RadioItem) =
            FilterMenuRadioItem(checked, radioItem)
    }

}
