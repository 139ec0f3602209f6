/*
 * Collects the store ids from the product's pickup method and fetches those stores from the API.
 * It keeps the ones with a positive coordinate and writes them into the same object. The input is
 * changed in place and returned, so the caller sees the stores on the object it passed in.
 */
package ru.velvovex.android.domain.usecases.delivery_points

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethodVariant
import ru.velvovex.android.domain.model.delivery_information.ProductDeliveryMethods
import ru.velvovex.android.domain.model.delivery_information.StoreInfo
import ru.velvovex.android.domain.model.store.toKariStore
import ru.velvovex.android.presentation.common.base.CustomException

class GetStoresIdsForMapV2UseCase(
    private val api: ScreenApiService
) : UseCase<ProductDeliveryMethods, ProductDeliveryMethods> {

    override suspend fun execute(params: ProductDeliveryMethods): ProductDeliveryMethods {
        val deliveryMethodResponse = params

        // With no PICKUP method, or null storesInfo, a CustomException with the stores_not_found
        // text is thrown; an empty list is not treated as missing and still goes to the API.
        val storesIdsFromDeliveryMethodResponse = deliveryMethodResponse
            .getStoresInfo()
            ?.map { it.storeId }
            ?: throw CustomException(message = App.instance.getString(R.string.stores_not_found))

        // The coordinate filter matches GetStoresFromIdsUseCase: a store stays if lat or lng is
        // above zero.
        val stores = api.getStoreIdsList(iStoreIds = storesIdsFromDeliveryMethodResponse)
            .parse()
            .map { it.toKariStore() }
            .filter { it.location.lat > 0f || it.location.lng > 0f }


        // This replaces any stores value that params already held.
        params.stores = stores
        return params
    }

    private fun ProductDeliveryMethods.getStoresInfo(): List<StoreInfo>? {
        // find returns the first PICKUP entry, so any later PICKUP entry is ignored.
        return deliveryMethods.find { it.type == GoodsDeliveryMethodVariant.PICKUP }?.storesInfo
    }

}
