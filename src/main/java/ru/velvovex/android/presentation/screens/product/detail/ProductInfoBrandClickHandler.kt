/*
 * Opens the brand catalog with the brand name and the first breadcrumb's id; null or empty
 * breadcrumbs make the click do nothing.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.Product

internal class ProductInfoBrandClickHandler(
    private val product: Product,
    private val fragment: ProductDetailFragment,
    private val brandName: String,
) : () -> Unit {
    override fun invoke() {
        val breadCrumbs = product.breadCrumbs ?: return
        if (breadCrumbs.isNotEmpty()) {
            fragment.openBrandCatalog(brandName, breadCrumbs[0].id)
        }
    }
}
