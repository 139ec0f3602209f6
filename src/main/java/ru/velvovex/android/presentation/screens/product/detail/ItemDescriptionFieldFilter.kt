/*
 * Predicate that accepts only fields whose attribute exactly equals "itemDescription_IM", case
 * included, and rejects every other field.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo

internal object ItemDescriptionFieldFilter : (DetailedProductInfo.BmdField) -> Boolean {
    override fun invoke(field: DetailedProductInfo.BmdField): Boolean {
        return field.attribute == "itemDescription_IM"
    }
}
