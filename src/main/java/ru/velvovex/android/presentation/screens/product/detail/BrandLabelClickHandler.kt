/*
 * Opens the brand catalog with the brand name and the first breadcrumb's id, and does nothing when
 * breadcrumbs are null or empty.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.Product

internal class BrandLabelClickHandler(
    private val product: Product,
    private val fragment: ProductDetailFragment,
    private val brandName: String,
) : () -> Unit {
    override fun invoke() {
        val breadCrumb = product.breadCrumbs.orEmpty().firstOrNull() ?: return
        fragment.openBrandCatalog(
            brandName,
            breadCrumb.id
        )
    }
}
