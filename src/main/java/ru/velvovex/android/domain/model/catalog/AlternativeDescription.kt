package ru.velvovex.android.domain.model.catalog

import ru.velvovex.android.domain.model.CatalogItem

/**
 * Markdown description of an alternative category, shown as a catalog list entry.
 */
data class AlternativeDescription(
    val text: String
) : CatalogItem
