/*
 * Fetches catalog details for a single articul at the stored location and converts the first
 * returned product into a ReviewProduct.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ReviewProduct

class GetReviewProductUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo
) : UseCase<String, ReviewProduct> {

    override suspend fun execute(params: String): ReviewProduct {
        val locationId = locationRepo.locationId
        // first() throws NoSuchElementException when the parsed product list is empty, so the call
        // fails instead of returning nothing.
        return api
            .getProductsDetailsByArticuls(locationId, listOf(params), null)
            .parse().first<Product>()
            .toReviewProduct()
    }
}
