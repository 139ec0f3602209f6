/*
 * Describes a color with optional fields; a null, empty, "NULL" or "null" name is not displayable,
 * and a color is multicolor only when its id matches one of two known ids.
 */
package ru.velvovex.android.domain.model

import java.util.Locale

interface BaseColor {
    val articul: String?
    val name: String?
    val colorId: String?
    val hex: String?
    val preview: String?
    val canBeDisplayedName: Boolean
        get() = !name.isNullOrEmpty() && name != COLOR_NULL && name != COLOR_NULL.lowercase()

    val isMultiColor: Boolean
        get() = colorId?.let { isMultiColor(it) } == true

    companion object {
        private const val COLOR_ID_MULTICOLOR = "multicolor"
        private const val COLOR_ID_MULTICOLOR_V2 = "multi"

        const val COLOR_NULL = "NULL"
        /**
         * Both sides are lowercased, so "Multi" and "MULTICOLOR" match.
         */
        fun isMultiColor(id: String): Boolean =
            id.lowercase(Locale.getDefault()) == COLOR_ID_MULTICOLOR ||
                id.lowercase(Locale.getDefault()) == COLOR_ID_MULTICOLOR_V2
    }
}
