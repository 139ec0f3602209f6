/*
 * Describes a basket line: a product with its chosen size and colour, count, order availability
 * and selection flag, convertible into an analytics item.
 */
package ru.velvovex.android.domain.model.interfaces

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.velvovex.android.BasketFeature
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.BaseColor

interface BasketProduct :
    BasicProduct, BasketFeature.DynamicBasketItem, AnalyticService.UsedAsAnalyticItem, Parcelable {

    val uuid: String

    /**
     * isEmptySize holds when this equals the literal EMPTY_SIZE.
     */
    val chosenSize: String?
    val isEmptySize: Boolean get() = chosenSize == "EMPTY_SIZE"
    val chosenColor: BaseColor?
    fun isMultiColor(): Boolean

    val availableCountForOrder: Int
    val count: Int

    val isChosenForOrder: Boolean

    val isAvailableForOrder: AvailabilityForOrder

    /**
     * Joins the runtime class name with uuid, so identity follows the basket line rather than the
     * articul.
     */
    override val identifier: Any get() = javaClass.toString() + uuid

    @Parcelize
    data class AvailabilityForOrder(val available: Boolean, val message: String?) : Parcelable

    /**
     * A non-null size argument wins over chosenSize; category id and name come from the last
     * breadcrumb and are null when breadcrumbs are null or empty.
     */
    override fun toAnalyticItem(chosenSize: String?): AnalyticService.Item =
        AnalyticService.Item(
            articul = articul,
            productName = name,
            brandName = brand?.name,
            colorName = chosenColor?.name,
            price = price,
            size = chosenSize ?: this.chosenSize,
            quantity = count,
            categoryId = breadCrumbs?.lastOrNull()?.id,
            categoryName = breadCrumbs?.lastOrNull()?.name
        )

}
