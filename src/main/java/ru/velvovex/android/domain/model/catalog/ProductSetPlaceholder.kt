package ru.velvovex.android.domain.model.catalog

import ru.velvovex.android.domain.model.CatalogItem

/**
 * Separator entry between a product and its set in a product list.
 */
data class ProductSetPlaceholder(
    val text: String
) : CatalogItem
