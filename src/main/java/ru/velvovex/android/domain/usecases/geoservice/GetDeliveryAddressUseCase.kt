/*
 * Turns a free-text address query into delivery address suggestions, limited to the location id
 * stored in LocationRepo. execute sends one suggestion request, unwraps the body or converts the
 * error body into an exception, then keeps only valid items and maps them to DeliveryAddress.
 */
package ru.velvovex.android.domain.usecases.geoservice

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.DdataAddressBody
import ru.velvovex.android.data.retrofit.response.DdataResponse
import ru.velvovex.android.data.retrofit.response.parseError
import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.geoservice.DeliveryAddress

class GetDeliveryAddressUseCase(
    private val ddataApiService: DdataApiService,
    private val locationRepo: LocationRepo
) : UseCase<String, List<DeliveryAddress>> {

    override suspend fun execute(params: String): List<DeliveryAddress> {
        // Suggestions are bounded from settlement down to house level, so results can include a
        // house number; the location filter is read from locationRepo on every call.
        val body = DdataAddressBody(
            query = params,
            fromBound = DdataAddressBody.FromBound("settlement"),
            toBound = DdataAddressBody.ToBound("house"),
            locations = listOf(
                DdataAddressBody.Location(kladrId = locationRepo.locationId)
            )
        )

        val response = ddataApiService.getAddressSuggestions(body)

        val addresses = if (response.isSuccessful) {
            requireNotNull(response.body()?.suggestions) {
                "response body cannot be empty"
            }
        } else {
            // The run block always throws, so the elvis branch is reached only when there is no
            // error body or parseError returns null.
            response.errorBody()
                ?.parseError()
                ?.run {
                    throw ServerBaseException(
                        code = statusCode,
                        message = message,
                        validation = validation?.keys?.map { it to this.message }
                    )
                } ?: throw IllegalArgumentException("error response body cannot be empty")
        }

        // Street falls back to settlementWithType when the item has no street, and the last
        // constructor argument is always null here.
        return addresses.filter(DdataResponse.Item::isValid).map { suggestItem ->
            DeliveryAddress(
                suggestItem.fullAddress,
                suggestItem.params.city,
                suggestItem.params.street ?: suggestItem.params.settlementWithType,
                suggestItem.getFullHouseName(),
                null
            )
        }
    }
}
