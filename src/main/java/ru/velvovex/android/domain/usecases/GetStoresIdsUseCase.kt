/*
 * Turns the store entries of a delivery method into displayable stores. It collects their ids and
 * asks the screen API for those stores, then converts each model to a KariStore and drops the
 * stores without usable coordinates.
 */
package ru.velvovex.android.domain.usecases

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.model.store.toKariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.base.CustomException

class GetStoresIdsUseCase(private val api: ScreenApiService) : UseCase<GetStoresIdsUseCase.Params, List<KariStore>> {

    data class Params(
        val goodsDeliveryMethod: GoodsDeliveryMethod
    )

    override suspend fun execute(params: Params): List<KariStore> {
        /**
         * A null storesInfo gives null here and raises the localized error below, while an empty
         * list passes through and is sent as is.
         */
        val storesIds = params.goodsDeliveryMethod.storesInfo?.map { it.storeId }
        if (storesIds == null) {
            throw CustomException(App.instance.getString(R.string.stores_not_found))
        }

        /**
         * Keeps a store when either coordinate is positive, so a store at 0,0 or with both
         * coordinates negative is dropped.
         */
        return api.getStoreIdsList(storesIds)
            .parse<List<KariStoreModel>>()
            .map(KariStoreModel::toKariStore)
            .filter { it.location.lat > 0 || it.location.lng > 0 } // we need to also filter stores which coords are 0-0
    }
}
