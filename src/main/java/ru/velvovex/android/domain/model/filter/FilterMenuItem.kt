/*
 * Wraps one catalog filter from the response with the user's current selection and turns that
 * selection into a short label for the filter menu. The filter's type decides which of the three
 * selection fields description() reads. Parcelling goes entirely through the FilterItem's own
 * CREATOR and writer.
 */
package ru.velvovex.android.domain.model.filter

import android.os.Parcel
import android.os.Parcelable

import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters

data class FilterMenuItem(
    val originalFilterItem: CatalogResponseFilters.FilterItem,
) : Parcelable {
    // Selection state is kept outside the constructor: not compared, copied or parcelled
    var selectedRadioItem: CatalogResponseFilters.RadioItem? = null
    var selectedCheckItem: ArrayList<CatalogResponseFilters.CheckItem>? = null
    var selectedRangeData: CatalogResponseFilters.RangeData? = null

    constructor(source: Parcel) : this(CatalogResponseFilters.FilterItem.CREATOR.createFromParcel(source))

    fun getType() = originalFilterItem.type

    /**
     * Builds the label from the selection field matching the type. With nothing selected, or a
     * type outside the three handled, it returns an empty string.
     */
    fun description(): String {
        var result = ""
        when (getType()) {
            CatalogResponseFilters.FilterItemTypes.CHECKBOX -> {
                if (!selectedCheckItem.isNullOrEmpty()) {
                    selectedCheckItem?.forEach {
                        if (result.isNotEmpty()) result += ", "
                        // A check item with no name falls back to its value, so names "Red" and
                        // null with value "42" read "Red, 42".
                        result += if (it.name != null) it.name else it.value
                    }
                }
            }

            CatalogResponseFilters.FilterItemTypes.RADIO -> selectedRadioItem?.name?.let { result = it }
            CatalogResponseFilters.FilterItemTypes.RANGE -> {
                // A RANGE filter's data is cast to RangeData to get the full bounds.
                val range = originalFilterItem.data as CatalogResponseFilters.RangeData
                // No selection, or a selection equal to the full bounds, counts as no filter and
                // gives an empty label. Bounds 0 to 1000 with a selection of 100 to 500 give "100
                // - 500".
                if (selectedRangeData == null || ((range.min == selectedRangeData?.min) && range.max == selectedRangeData?.max)) {
                    return result
                }
                result = "${selectedRangeData?.min} - ${selectedRangeData?.max}"
            }
        }
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = originalFilterItem.writeToParcel(dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterMenuItem> = object : Parcelable.Creator<FilterMenuItem> {
            override fun createFromParcel(source: Parcel): FilterMenuItem = FilterMenuItem(source)
            override fun newArray(size: Int): Array<FilterMenuItem?> = arrayOfNulls(size)
        }
    }
}
