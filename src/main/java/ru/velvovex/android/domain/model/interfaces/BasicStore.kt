/*
 * Describes a store as a parcelable basket item whose identifier joins the runtime class name with
 * the id, so stores of different classes with equal ids differ.
 */
package ru.velvovex.android.domain.model.interfaces

import android.content.Context
import android.os.Parcelable

import ru.velvovex.android.BasketFeature
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.order.Store

interface BasicStore : BasketFeature.DynamicBasketItem, Parcelable {

    val id: String
    val name: String
    val address: String
    val type: Store.Type
    val activity: Store.Activity?
    val workTime: Timetable
    val metroStations: String?

    override val identifier: Any get() = javaClass.toString() + id

    /**
     * Defaults to the plain name.
     */
    fun formatTitle(context: Context): String = name

}
