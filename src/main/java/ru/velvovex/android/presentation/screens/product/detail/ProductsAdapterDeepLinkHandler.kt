/*
 * Passes an adapter link to the host activity, which must implement DeepLinkExecutor or the cast
 * throws.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.presentation.common.DeepLinkHandler

internal class ProductsAdapterDeepLinkHandler(private val fragment: ProductDetailFragment) :
    (String) -> Unit {
    override fun invoke(link: String) {
        (fragment.requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(link)
    }
}
