/*
 * Ignores the fetched result and asks the presenter to keep the initial-loading banner state,
 * passing 1 as the second argument to keepBannerState.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

private fun ProductDetailPresenter.showInitialLoadingBanner(result: GetProductsByArticulsUseCase.Result) {
    keepBannerState(BannerState.INITIAL_LOADING, 1)
}
