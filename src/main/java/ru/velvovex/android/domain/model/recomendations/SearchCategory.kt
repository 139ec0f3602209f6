/*
 * Parcelable BaseCategory holding a name and an alias, with the fast-category selection flag
 * defaulting to false.
 */
package ru.velvovex.android.domain.model.recomendations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.domain.model.BaseCategory

@Parcelize
data class SearchCategory(
    override val name: String,
    val alias: String,
    override val isSelectedInFastCategories: Boolean = false
) : BaseCategory, Parcelable
