/*
 * Parcelable map item holding an optional store and an optional parcel office, so both kinds of
 * pickup point share one type.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.domain.model.store.KariStore

@Parcelize
data class PointMapHolder(
    val kariStore: KariStore?,
    val parcelOffice: PvzOffice?
) : Parcelable
