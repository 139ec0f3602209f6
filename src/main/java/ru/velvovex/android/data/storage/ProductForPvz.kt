/*
 * Pairs a product string with a list of parcel office type strings.
 */
package ru.velvovex.android.data.storage

import java.util.ArrayList

data class ProductForPvz(
    val productSmall: String,
    val parcelOfficeType: ArrayList<String>
)
