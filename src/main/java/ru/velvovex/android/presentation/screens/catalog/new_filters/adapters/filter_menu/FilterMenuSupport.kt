/*
 * Splits a checkbox filter into one menu item per first-level category, and writes choices made in
 * a category sheet back into the source item. makeNewCategoryFilters groups the check items by
 * category and copies the original filter for each group. Each copy gets the category name, that
 * group's items and any earlier selections whose values fall in the group. showCategoryBottomSheet
 * opens a CheckFilterBottomSheet for one such item. In the sheet's callback it replaces that
 * category's entries in the original item's selectedCheckItem list, which is changed in place, and
 * then notifies the caller.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu

import androidx.fragment.app.FragmentManager

import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.checkbox.CheckFilterBottomSheet

class FilterMenuSupport {

    fun makeNewCategoryFilters(filterMenuItem: FilterMenuItem): List<FilterMenuItem> {
        val selectedCheckedItems = filterMenuItem.selectedCheckItem
        // Precondition: the filter's data must be CheckData, otherwise this cast throws.
        val beforeDistributeCheckItems: CatalogResponseFilters.CheckData =
            filterMenuItem.originalFilterItem.data as CatalogResponseFilters.CheckData

        // Items with no first-level category are dropped. For example, items A(X), B(X), C(null)
        // and D(Y) give two groups, X=[A,B] and Y=[D], and C appears in neither.
        val firstLevelCategories =
            beforeDistributeCheckItems.groupBy { it.firstLevelCategoryName }.filterKeys { it != null }

        val newFilterMenuItems = mutableListOf<FilterMenuItem>()
        firstLevelCategories.forEach { (firstLevelCategory, checkItems) ->
            val newBeforeDistributedCheckData = CatalogResponseFilters.CheckData()
            newBeforeDistributedCheckData.addAll(checkItems)

            val newFilterMenuItem = FilterMenuItem(
                originalFilterItem = filterMenuItem.originalFilterItem.copy(
                    name = firstLevelCategory ?: "",
                    data = newBeforeDistributedCheckData
                )
            )
            // Selections are matched by value. With selected values [2,5] and group X holding
            // value 2, X gets [2]; a group with no selected values keeps a null list.
            if (selectedCheckedItems != null) {
                selectedCheckedItems.forEach { selectedCheckedItem ->
                    val findNew = checkItems.firstOrNull { checkItem ->
                        checkItem.value == selectedCheckedItem.value
                    }
                    if (findNew != null) {
                        // The list is created only when the first match is found.
                        if (newFilterMenuItem.selectedCheckItem == null) newFilterMenuItem.selectedCheckItem =
                            arrayListOf()
                        newFilterMenuItem.selectedCheckItem?.add(selectedCheckedItem)
                    }
                }
            }
            newFilterMenuItems.add(newFilterMenuItem)
        }
        return newFilterMenuItems
    }

    fun showCategoryBottomSheet(
        filter: FilterMenuItem,
        originalFilterMenuItem: FilterMenuItem,
        categoriesHasBeenUpdated: () -> Unit,
        fragmentManager: FragmentManager
    ) {
        // The lambda is handed to the sheet, and its body runs whenever the sheet invokes it.
        CheckFilterBottomSheet(filter) {

            // drop the previous selections of this category from the original item
            with(filter.originalFilterItem.data as CatalogResponseFilters.CheckData) {
                // For each item of this category, the first selected entry in the original with
                // the same value is removed. This clears the category's old choices before the new
                // ones are added.
                forEach { checkItem ->
                    val indexChecked =
                        originalFilterMenuItem.selectedCheckItem?.indexOfFirst { it.value == checkItem.value }
                    // indexOfFirst gives -1 when the value is absent, and the safe call gives null
                    // when the original has no list. Both cases skip the removal.
                    if (indexChecked != null && indexChecked >= 0) {
                        originalFilterMenuItem.selectedCheckItem?.removeAt(indexChecked)
                    }
                }
            }

            // add the new selections that are not there yet
            filter.selectedCheckItem?.run {
                // The original may have had no selections, so a list is created before any choice
                // is added to it.
                if (originalFilterMenuItem.selectedCheckItem == null)
                    originalFilterMenuItem.selectedCheckItem = arrayListOf()
                // An entry is added only if no entry with the same value is already present, which
                // keeps values unique in the original list.
                forEach { checkedItem ->
                    originalFilterMenuItem.selectedCheckItem?.firstOrNull { originalCheckedItem ->
                        originalCheckedItem.value == checkedItem.value
                    }
                        ?: originalFilterMenuItem.selectedCheckItem?.add(checkedItem)
                }
            }
            // Runs after the original list is updated, so the caller sees the merged selections.
            categoriesHasBeenUpdated()
        }.show(fragmentManager, CheckFilterBottomSheet.TAG)
    }
}
