/*
 * Contract for a parcelable product size. Its selection and basket state change through methods
 * that return a GenericSize instead of through setters. A size equal to EMPTY marks the empty
 * placeholder that isEmpty detects.
 */
package ru.velvovex.android.domain.model

import android.os.Parcelable

interface GenericSize: Parcelable {

    val size: String
    val articul: String?
    val jewelrySize: String?
    val isOnlyInWarehouse: Boolean

    val isSelected: Boolean
    val inBasket: Boolean
    val isAvailable: Boolean

    fun setInBasket(inBasket: Boolean): GenericSize
    fun select(): GenericSize
    fun deselect(): GenericSize

    fun isEmpty() = size == EMPTY

    companion object {
        const val EMPTY = "EMPTY_SIZE"
    }
}
