/*
 * Replaces the presenter's products, unique colors and same products with those of a fetched
 * result, then checks favorites and basket state for a newly selected product.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase

private fun ProductDetailPresenter.applyProductsResult(result: GetProductsByArticulsUseCase.Result) {

	// Clearing before adding keeps the same list instance while dropping products absent from the
	// new result.
	currentProducts.clear()
	currentProducts.addAll(result.products)

	uniqueColors = result.colors

	sameProducts = result.sameProducts

	checkProductOnInFavoritesAndInBasket.execute(selectNewProduct())
}
