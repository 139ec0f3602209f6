/*
 * Describes the common read-only product fields, with hasDiscount derived from the price.
 */
package ru.velvovex.android.domain.model.interfaces

import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.Price

interface BasicProduct {

    val name: String
    val preview: String?
    val articul: String

    val brand: Brand?

    val itemCount: ItemCount

    val price: Price

    /**
     * Needs price.first and a discount that is both non-null and non-zero.
     */
    val hasDiscount: Boolean
        get() = price.first != null && price.discount != null && price.discount.let {
            it != 0
        }

}
