/*
 * Declares a category's name and whether it is selected among fast categories.
 */
package ru.velvovex.android.domain.model

interface BaseCategory {
    val name: String
    val isSelectedInFastCategories: Boolean
}
