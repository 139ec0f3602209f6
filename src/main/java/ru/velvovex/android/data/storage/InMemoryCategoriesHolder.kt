/*
 * Caches the category list in memory and resolves categories by importId or machineName.
 * getFirstLevelCategory walks parent links through the cached list until it reaches a level-1
 * category.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.domain.model.Category

class InMemoryCategoriesHolder {
    private val items: ArrayList<Category> = ArrayList()
    private var isDataValid = false
    var itemsFromMainScreen: List<Category> = listOf()

    /**
     * Replaces the whole list instead of appending to it.
     */
    fun add(categories: List<Category>) {
        isDataValid = true
        items.clear()
        items.addAll(categories)
    }

    fun isDataValid() = isDataValid

    /**
     * Returns a copy, so callers cannot change the cached list.
     */
    fun getItems(): ArrayList<Category> {
        return ArrayList(items)
    }

    /**
     * Only clears the flag; the cached categories stay in place.
     */
    fun release() {
        isDataValid = false
    }

    fun getCategory(categoryName: String): Category? {
        return getItems().find { it.importId == categoryName }
    }

    fun getCategoryFromMachineName(machineName: String): List<Category> {
        return getItems().filter { it.machineName == machineName }
    }

    /**
     * Example: origin C at level 3 with parent B at level 2, whose parent A is at level 1, returns
     * A. An origin that is already at level 1 is returned itself.
     */
    fun getFirstLevelCategory(originCategoryName: String): Category? {
        var lastCategory: Category? = null

        while (lastCategory == null || lastCategory.level != 1) {
            val category = getParentCategory(originCategoryName, lastCategory)

            // If top category not found
            if (lastCategory?.importId == category?.importId || category == null) {
                return null
            }

            lastCategory = category
        }
        return lastCategory
    }

    private fun getParentCategory(originCategoryName: String?, lastCategory: Category?): Category? {
        return if (originCategoryName != null && lastCategory == null) {
            getItems().find { it.importId == originCategoryName }
        } else if (lastCategory != null) {
            getItems().find { it.importId == lastCategory.parent }
        } else {
            null
        }
    }
}
