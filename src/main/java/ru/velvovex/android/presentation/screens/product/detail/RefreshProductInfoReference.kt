/*
 * Exposes ProductInfoRepository.refresh as a suspend function value, calling it on the held
 * repository on each invoke and returning its result untyped.
 */
package ru.velvovex.android.presentation.screens.product.detail

import ru.velvovex.android.domain.usecases.products.ProductInfoRepository

private class RefreshProductInfoReference(
    private val receiver: ProductInfoRepository
) : suspend () -> Any? {
    override suspend fun invoke() = receiver.refresh()
}
