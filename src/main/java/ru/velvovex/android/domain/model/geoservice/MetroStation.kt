/*
 * Parcelable record of a metro station, with its line, its name and a Float distance.
 */
package ru.velvovex.android.domain.model.geoservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetroStation(
    val distance: Float,
    val line: String,
    val name: String
) : Parcelable
