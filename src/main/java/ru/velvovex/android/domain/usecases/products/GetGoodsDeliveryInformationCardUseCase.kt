/*
 * Requests delivery information for a set of articul and size pairs, sending the current location
 * and a fixed place value to the catalog API, and returns the parsed response. The map from Params
 * is turned into one request pair per key.
 */
package ru.velvovex.android.domain.usecases.products

import ru.velvovex.android.data.retrofit.request.catalog.GoodsDeliveryInformationPair
import ru.velvovex.android.data.retrofit.request.catalog.GoodsDeliveryInformationRequestParams
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryInformationResponse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class GetGoodsDeliveryInformationCardUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo
) : UseCase<GetGoodsDeliveryInformationCardUseCase.Params, GoodsDeliveryInformationResponse> {

    data class Params(
        val goodsPairs: Map<String, String>,
        val toOpenMapWhereToBuy: Boolean = false
    )

    /**
     * Map keys are articuls and values are sizes, so each articul appears at most once in the
     * request.
     */
    override suspend fun execute(params: Params): GoodsDeliveryInformationResponse {
        val goodsPairsRequest = mutableListOf<GoodsDeliveryInformationPair>()
        /**
         * Each key yields one pair with its mapped size. For example, {"A1" to "42", "B2" to "44"}
         * gives the pairs A1/42 and B2/44. The values are non-null Strings, so the elvis fallback
         * is never reached for keys taken from the same map.
         */
        params.goodsPairs.keys.forEach {
            goodsPairsRequest.add(
                GoodsDeliveryInformationPair(
                    size = params.goodsPairs[it] ?: "",
                    articul = it
                )
            )
        }

        val result = api.getGoodsDeliveryInformation(
            GoodsDeliveryInformationRequestParams(
                locationId = locationRepo.locationId,
                pairs = goodsPairsRequest,
                place = CARD
            )
        )

        /**
         * Nothing here catches failures, so whatever parse throws on an error response propagates
         * to the caller.
         */
        return result.parse()
    }

    companion object {
        /**
         * The fixed place value sent with every request from this use case.
         */
        private const val CARD = "card"
    }
}
