/*
 * Fetches, with no input, the products offered for review from the catalog API.
 */
package ru.velvovex.android.domain.usecases.catalog

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.domain.base.UseCase

class GetGoodsForReviewUseCase(
    private val api: CatalogApiService
) : UseCase<Unit, List<ProductReviewInfo>>{

    /**
     * The raw service response is turned into the result list by the shared parse extension.
     */
    override suspend fun execute(params: Unit): List<ProductReviewInfo> =
        api.getGoodsForReviews().parse()
}
