/*
 * Fetches address suggestions from the Ddata API for a query, bounded from settlement down to the
 * requested level within one location, and maps the valid suggestions to ProfileAddress. A
 * successful response with a missing body or suggestion list throws IllegalArgumentException. A
 * failed response has its error body parsed and is rethrown as ServerBaseException.
 */
package ru.velvovex.android.domain.usecases.geoservice

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.DdataAddressBody
import ru.velvovex.android.data.retrofit.response.parseError
import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.geoservice.ProfileAddress

class GetAddressUseCase(
    private val ddataApiService: DdataApiService
) : UseCase<GetAddressUseCase.Params, List<ProfileAddress>> {

    /**
     * alias is the value sent as toBound in the request.
     */
    enum class BoundType(val alias: String) {
        STREET("street"),
        HOUSE("house")
    }

    /**
     * locationId may be null, and a Location is still sent in that case, with a null kladrId.
     */
    data class Params(
        val locationId: String?,
        val query: String,
        val boundType: BoundType
    )

    override suspend fun execute(params: Params): List<ProfileAddress> {
        val response = ddataApiService.getAddressSuggestions(
            body = DdataAddressBody(
                query = params.query,
                fromBound = DdataAddressBody.FromBound("settlement"),
                toBound = DdataAddressBody.ToBound(params.boundType.alias),
                locations = listOf(DdataAddressBody.Location(kladrId = params.locationId))
            )
        )
        return when {
            response.isSuccessful -> {
                response.body()?.suggestions?.filter {
                    it.isValid
                }?.map {
                    // kladrId is taken from the suggestion's cityKladrId. When a suggestion has no
                    // street, its settlementWithType fills the street field.
                    ProfileAddress(
                        kladrId = it.params.cityKladrId,
                        value = it.fullAddress,
                        country = it.params.countryFullName,
                        city = it.params.city,
                        postcode = it.params.postcode,
                        street = it.params.street ?: it.params.settlementWithType,
                        house = it.params.house,
                        fullAddress = it.fullAddress
                    )
                } ?: throw IllegalArgumentException("response body cannot be empty")
            }

            else -> {
                val serverErrorResponse =
                    response.errorBody()?.parseError()
                        ?: throw IllegalArgumentException("error response body cannot be empty")
                throw ServerBaseException(
                    code = serverErrorResponse.statusCode,
                    message = serverErrorResponse.message,
                    validation = serverErrorResponse.validation?.keys?.map {
                        // Every validation key is paired with the same top-level message, so keys
                        // query and house give [(query, msg), (house, msg)]. A null validation map
                        // leaves validation null.
                        it to serverErrorResponse.message
                    }
                )
            }
        }
    }
}
