/*
 * Requests delivery information for a set of articles, each with an optional size list, and
 * returns the parsed response items. Callers either build ParamsProduct entries themselves or use
 * Params.make for plain article lists. execute maps each entry into a request product in the same
 * order. It then wraps them with the current location id and sends one request.
 */
package ru.velvovex.android.domain.usecases.catalog

import ru.velvovex.android.data.retrofit.request.catalog.GoodsDeliveryInformationRequestParamsV3
import ru.velvovex.android.data.retrofit.request.catalog.GoodsDeliveryInformationRequestParamsV3Product
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryInformationResponseItemV3
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class GetGoodsDeliveryInformationCatalogUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo,
) : UseCase<GetGoodsDeliveryInformationCatalogUseCase.Params, List<GoodsDeliveryInformationResponseItemV3>> {

    data class ParamsProduct(val articul: String, val sizes: List<String>?)
    data class Params(val goodsPairs: List<ParamsProduct>) {
        companion object {
            /**
             * Every article gets null sizes, so no sizes are sent for any of them.
             */
            fun make(articuls: List<String>) = Params(
                articuls.map { articul -> ParamsProduct(articul, null) }
            )
        }
    }

    /**
     * Получение информации о доставке товаров по артикулам
     */
    override suspend fun execute(params: Params): List<GoodsDeliveryInformationResponseItemV3> {
        val goodsPairs: MutableList<GoodsDeliveryInformationRequestParamsV3Product> = ArrayList()
        // Mapping is one to one and keeps order, including duplicates. An empty input still sends
        // a request with an empty product list.
        for (paramsArticul in params.goodsPairs) {
            val articul = paramsArticul.articul
            val sizes = paramsArticul.sizes
            val goodsPairsItem = GoodsDeliveryInformationRequestParamsV3Product(articul, sizes)
            goodsPairs.add(goodsPairsItem)
        }

        // The location id is read when execute runs, so a location change between calls affects
        // the next request.
        val body = GoodsDeliveryInformationRequestParamsV3(locationRepo.locationId, goodsPairs)
        return api.getGoodsDeliveryInformationV3(body).parse()
    }

}
