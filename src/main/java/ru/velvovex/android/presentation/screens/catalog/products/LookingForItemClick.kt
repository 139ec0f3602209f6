package ru.velvovex.android.presentation.screens.catalog.products

import ru.velvovex.android.domain.model.ProductSmall

// Clicks on suggested products are ignored.
internal object LookingForItemClick : (ProductSmall) -> Unit {

/**
 * Does nothing, so tapping a suggested product has no effect.
 */
override fun invoke(p1: ProductSmall) {}

}
