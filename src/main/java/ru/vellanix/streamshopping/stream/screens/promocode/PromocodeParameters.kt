/*
 * Parcelable arguments holding the promocode text and its description.
 */
package ru.vellanix.streamshopping.stream.screens.promocode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromocodeParameters(
    val promocode: String,
    val description: String
) : Parcelable
