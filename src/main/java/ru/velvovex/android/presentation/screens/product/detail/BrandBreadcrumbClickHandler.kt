/*
 * Opens the brand catalog with the brand name and the first breadcrumb's id, so the list must hold
 * at least one entry.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.Breadcrumb

internal class BrandBreadcrumbClickHandler(
    private val breadCrumbs: List<Breadcrumb>,
    private val fragment: ProductDetailFragment,
    private val brandName: String,
) : () -> Unit {
    override fun invoke() {
        fragment.openBrandCatalog(
            brandName,
            breadCrumbs[0].id
        )
    }
}
