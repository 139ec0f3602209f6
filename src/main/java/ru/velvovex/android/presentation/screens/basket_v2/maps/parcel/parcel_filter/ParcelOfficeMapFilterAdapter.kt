/*
 * Shows the parcel-office filter groups as a list, with one row per FilterMenuItem that holds a
 * title and a nested checkbox list built from the group's CheckData. Whether a checkbox starts
 * ticked is decided by matching its name against the item's selectedCheckItem. Ticking or
 * unticking writes straight into that same FilterMenuItem, so whoever holds the items reads the
 * user's choices from them rather than from a return value.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.parcel_filter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.domain.model.filter.FilterMenuCheckItem
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.checkbox.CheckFilterBottomSheetAdapter

class ParcelOfficeMapFilterAdapter :
    BaseAdapter<FilterMenuItem, RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return FilterViewHolder(
            parent.inflate(
                R.layout.adapter_parcel_office_map_filter_adapter,
                false
            )
        )

    }

    /**
     * The cast holds because onCreateViewHolder only ever creates FilterViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder).bind(items[position])
    }


    private class FilterViewHolder(viewHolder: View) :
        BaseViewHolder<FilterMenuItem>(viewHolder) {

        private val titleParcelFilterGroup =
            viewHolder.findViewById<AppCompatTextView>(R.id.titleParcelFilterGroup)

        private val elementsOfFiltersOfParcelOffices =
            viewHolder.findViewById<RecyclerView>(R.id.elementsOfFiltersOfParcelOffices)


        override fun bind(filterMenuItem: FilterMenuItem) {
            when {
                // A null or empty name hides the title; the else branch must call show(), or a
                // recycled row whose title was hidden would stay hidden.
                filterMenuItem.originalFilterItem.name.isNullOrEmpty() -> titleParcelFilterGroup.hide()
                else -> {
                    titleParcelFilterGroup.show()
                    titleParcelFilterGroup.text = filterMenuItem.originalFilterItem.name
                }
            }

            // A fresh layout manager and checkbox adapter are built on every bind, so a recycled
            // row keeps no callback bound to the FilterMenuItem it showed before.
            elementsOfFiltersOfParcelOffices.run {
                layoutManager = createLinearLayoutManager()
                adapter = makeCheckFilterAdapter(filterMenuItem)
                (adapter as CheckFilterBottomSheetAdapter).submitList(
                    makeCheckItemFilters(
                        filterMenuItem
                    )
                )
            }

        }

        fun createLinearLayoutManager(): LinearLayoutManager {
            return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        private fun makeCheckFilterAdapter(menuItem: FilterMenuItem): CheckFilterBottomSheetAdapter =
            CheckFilterBottomSheetAdapter(isColorViewer = false) {
                // Runs on each toggle and mutates menuItem.selectedCheckItem in place.
                when {
                    it.isChecked -> {
                        // The selection list is created only on the first tick; unticking while it
                        // is null does nothing.
                        if (menuItem.selectedCheckItem == null){
                            menuItem.selectedCheckItem = arrayListOf()
                        }
                        // Removing before adding keeps one entry per check item: ticking the same
                        // item twice leaves a single copy. Removal relies on the check item's
                        // equals.
                        menuItem.selectedCheckItem?.remove(it.checkItem)
                        menuItem.selectedCheckItem?.add(it.checkItem)
                    }
                    else -> menuItem.selectedCheckItem?.remove(it.checkItem)
                }
            }

        private fun makeCheckItemFilters(item: FilterMenuItem): List<FilterMenuCheckItem> {
            // Assumes the group's data is CheckData; any other data type makes this cast throw
            // ClassCastException.
            return (item.originalFilterItem.data as CatalogResponseFilters.CheckData).map {
                val isSelectedVariant = isSelectedVariant(it, item.selectedCheckItem)
                FilterMenuCheckItem.fromCheckItem(
                    isSelectedVariant,
                    it
                )
            }
        }

        private fun isSelectedVariant(
            originCheckItem: CatalogResponseFilters.CheckItem,
            selectedVariants: ArrayList<CatalogResponseFilters.CheckItem>?
        ): Boolean {


            // Matching is by name, not equality: a variant named "A" shows as ticked if any
            // selected entry is named "A". A null or empty selection ticks nothing.
            return if (selectedVariants.isNullOrEmpty()) {
                false
            } else {
                selectedVariants.firstOrNull { it.name == originCheckItem.name } != null
            }

        }

    }
}
