/*
 * Wraps a single color name, which may be null.
 */
package ru.velvovex.android.domain.model.preorder

data class ColorPreorder(
    val colorName: String?
)
