/*
 * Describes one product line in a preorder: its identifiers, count, brand, optional colour, price,
 * chosen size and warehouse flag. It also converts that line into an analytics item.
 */
package ru.velvovex.android.domain.model.preorder

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.Price

data class ProductPreorder(
    val articul: String,
    val label: String,
    val uuid: String,
    val count: Int,
    val title: String,
    val preview: String,
    val brand: BrandPreorder,
    val color: ColorPreorder?,
    val price: PricePreorder,
    val chosenSize: String,
    val fromWarehouse: Boolean?,
) {

    companion object {
        val EMPTYSIZE = "EMPTY_SIZE"
    }

    /**
     * Builds the analytics item from the brand name, the optional colour name and a Price made
     * from the price fields. The discount is truncated to an Int, so 12.9 becomes 12. Slots with
     * no matching field are passed as null.
     */
    fun toAnalyticServiceItem(): AnalyticService.Item = AnalyticService.Item(
        articul,
        label,
        brand.name,
        color?.colorName,
        Price(
            price.current,
            price.discount.toInt(),
            price.first,
            null,
        ),
        chosenSize,
        count,
        null,
        null,
    )
}
