/*
 * Sends a profile update whose request body carries only the given address list, then parses the
 * response. Nothing is returned to the caller.
 */
package ru.velvovex.android.domain.usecases.profile.address

import ru.velvovex.android.data.retrofit.request.profile.UpdateProfileRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.geoservice.ProfileAddress

class UpdateAddressesUsesCase(
    private val api: ProfileApiService
) : UseCase<UpdateAddressesUsesCase.Params, Unit> {

    override suspend fun execute(params: Params) {
        val requestBody = UpdateProfileRequestBody(
            addresses = params.addresses
        )
        // The parsed value is discarded, and execute completes with Unit once parse() returns.
        api.updateProfileInfo(requestBody).parse()
    }

    data class Params(
        val addresses: List<ProfileAddress>
    )
}
