/*
 * Asks the catalog API whether a review can be left for the product with the given articul, and
 * returns true once the response has been parsed.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.retrofit.request.product.CheckAvailableReviewForProduct
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.domain.base.UseCase

class CheckAvailableReviewForProductUseCase(
    private val api: CatalogApiService
) : UseCase<CheckAvailableReviewForProductUseCase.Params, Boolean> {

    data class Params (
        val articul: String
    )

    override suspend fun execute(params: Params): Boolean {
        val responseModel = CheckAvailableReviewForProduct(params.articul)
        val result = api.toCheckAvailableReview(responseModel)
        /**
         * The parsed value is discarded, and no path in this method returns false, so any outcome
         * other than true reaches the caller only as an exception.
         */
        result.parse()
        return true
    }

}
