/*
 * Rechecks favorites and basket state for the current product, and does nothing when no product is
 * set.
 */
package ru.velvovex.android.presentation.screens.product.detail

private fun ProductDetailPresenter.checkCurrentProductInFavorites() {
    currentProduct?.let { p -> checkProductOnInFavoritesAndInBasket.execute(p)}
}
