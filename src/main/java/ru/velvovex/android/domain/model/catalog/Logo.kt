package ru.velvovex.android.domain.model.catalog

import ru.velvovex.android.domain.model.CatalogItem

/**
 * Logo image shown at the top of a brand or alternative category list.
 */
data class Logo(
    val url: String
) : CatalogItem
