/*
 * Launches the icon's content deep link through the host activity, which must implement
 * DeepLinkExecutor; an icon without a link is ignored.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.common.DeepLinkHandler

internal class ProductIconClickHandler(
    private val item: Product.IconItem,
    private val fragment: ProductDetailFragment,
) : () -> Unit {
    override fun invoke() {
        item.contentLink?.also { deepLink ->
            (fragment.requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(deepLink)
        }
    }
}
