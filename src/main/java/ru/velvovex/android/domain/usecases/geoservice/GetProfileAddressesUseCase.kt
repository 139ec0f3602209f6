/*
 * Fetches address suggestions for a profile from the same suggestion service used for delivery
 * addresses, with the caller supplying both the query and the location id through Params. The
 * request stops at street level, so no house is requested or mapped. Errors take the same path: a
 * missing success body or a missing or unparsable error body raises IllegalArgumentException, and
 * a parsed error raises ServerBaseException.
 */
package ru.velvovex.android.domain.usecases.geoservice

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.request.DdataAddressBody
import ru.velvovex.android.data.retrofit.response.DdataResponse
import ru.velvovex.android.data.retrofit.response.parseError
import ru.velvovex.android.data.retrofit.service.DdataApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.geoservice.ProfileAddress

/**
 * Use same API for delivery address suggestions provider, but ProfileAddress as response model.
 */
class GetProfileAddressesUseCase(
    private val ddataApiService: DdataApiService
) : UseCase<GetProfileAddressesUseCase.Params, List<ProfileAddress>> {

    override suspend fun execute(params: Params): List<ProfileAddress> {
        val body = DdataAddressBody(
            query = params.query,
            fromBound = DdataAddressBody.FromBound("settlement"),
            toBound = DdataAddressBody.ToBound("street"),
            locations = listOf(
                DdataAddressBody.Location(kladrId = params.locationId)
            )
        )

        val response = ddataApiService.getAddressSuggestions(body)

        val addresses = if (response.isSuccessful) {
            requireNotNull(response.body()?.suggestions) {
                "response body cannot be empty"
            }
        } else {
            response.errorBody()
                ?.parseError()
                ?.run {
                    // Every validation key is paired with the same top-level error message,
                    // because this refers to the parsed error inside run.
                    throw ServerBaseException(
                        code = statusCode,
                        message = message,
                        validation = validation?.keys?.map { it to this.message }
                    )
                } ?: throw IllegalArgumentException("error response body cannot be empty")
        }

        // Items failing isValid are dropped; kladrId comes from cityKladrId, and street falls back
        // to settlementWithType when missing.
        return addresses.filter(DdataResponse.Item::isValid).map { item ->
            ProfileAddress(
                kladrId = item.params.cityKladrId,
                country = item.params.countryFullName,
                city = item.params.city,
                postcode = item.params.postcode,
                street = item.params.street ?: item.params.settlementWithType,
                fullAddress = item.fullAddress
            )
        }
    }

    data class Params(
        val locationId: String,
        val query: String
    )
}
