/*
 * Picks one level of the category tree: a null parent yields the main categories, otherwise those
 * whose parent matches, both in ascending priority.
 */
@file:JvmName("CategoryKt")

package ru.velvovex.android.domain.model

fun List<Category>.getCategoriesByParent(parent: String?): List<Category> {
    return if (parent == null) {
        filter {
            it.mainCategory
        }.sortedBy {
            it.priority
        }
    } else {
        filter {
            it.parent == parent
        }.sortedBy {
            it.priority
        }
    }
}
