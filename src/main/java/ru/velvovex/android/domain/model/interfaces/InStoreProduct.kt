/*
 * Adds optional colour and size lists to a product.
 */
package ru.velvovex.android.domain.model.interfaces

import ru.velvovex.android.domain.model.Size

interface InStoreProduct<TColor> : BasicProduct {

    val colors: List<TColor>?
    val sizes: List<Size>?

    val isDimensionless: Boolean
        get() = sizes?.any { it.isEmpty() } ?: true

    /**
     * Stricter than isDimensionless, because an empty size must also have a null articul; null
     * sizes count as dimensionless in both.
     */
    val isDimensionlessForProductAndJewelry: Boolean
        get() = sizes?.any { it.isEmpty() && it.articul == null } ?: true

}
