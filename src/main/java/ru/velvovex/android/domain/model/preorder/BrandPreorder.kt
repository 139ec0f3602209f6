/*
 * Value holder for one brand name; data class equality compares that name.
 */
package ru.velvovex.android.domain.model.preorder

data class BrandPreorder(
    val name: String
)
