/*
 * Gson-mapped item shown at a pickup point, converted field by field into the domain
 * PickupPointItem.
 */
package ru.velvovex.android.domain.network.order

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.order.PickupPointItem

data class PickupPointItemModel(
    val articul: String,
    val uuid: String,
    @SerializedName("title") val name: String,
    val label: String,
    val preview: String,
    val availableCount: Int,
    val chosenSize: String?,
    val colors: List<BasketItem.Color>?,
    val brand: Brand,
    val price: Price,
    val fromWarehouse: Boolean,
    val deliveryTime: Int?
) {

    /**
     * Available stock is wrapped through ItemCount.asAvailableCount. A blank chosenSize becomes
     * null, so " " and "" both mean no size was chosen, and the other fields pass through
     * unchanged.
     */
    fun toPickupPointItem(): PickupPointItem {
        return PickupPointItem(
            articul = articul,
            brand = brand,
            name = name,
            preview = preview,
            price = price,
            uuid = uuid,
            itemCount = ItemCount.asAvailableCount(availableCount),
            chosenSize = chosenSize?.takeIf { it.isNotBlank() },
            colors = colors,
            fromWarehouse = fromWarehouse,
            deliveryTime = deliveryTime
        )
    }

}
