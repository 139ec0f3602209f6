/*
 * Normalizes a delivery address through the address API. The full address text is sent for
 * validation, and the parsed result supplies the city, street and house.
 */
package ru.velvovex.android.domain.usecases

import ru.velvovex.android.data.retrofit.request.order.ValidateAddressRequest
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.AddressApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress

class ValidateAddressUseCase(
        private val api: AddressApiService,
) : UseCase<ValidateAddressUseCase.Params, DeliveryAddress> {

    data class Params(
            val address: DeliveryAddress,
    )

    override suspend fun execute(params: Params): DeliveryAddress {
        /**
         * fullAddress must be non-null, because otherwise !! throws before any request is made.
         */
        val validAddress = api.getValidAddress(
                ValidateAddressRequest(address = params.address.fullAddress!!)
        ).parse<DeliveryAddress>()

        /**
         * copy keeps every other field of the input address and replaces only these three.
         */
        return params.address.copy(
                city = validAddress.city,
                street = validAddress.street,
                house = validAddress.house,
        )
    }
}
