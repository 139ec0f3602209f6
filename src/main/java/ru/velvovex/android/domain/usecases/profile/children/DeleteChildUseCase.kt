/*
 * Removes a child by sending a profile update whose children list is the profile's current list
 * without the entries that share the deleted child's id.
 */
package ru.velvovex.android.domain.usecases.profile.children

import ru.velvovex.android.data.retrofit.request.profile.UpdateProfileRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo

class DeleteChildUseCase(
    private val api: ProfileApiService
) : UseCase<DeleteChildUseCase.Params, Unit> {

    override suspend fun execute(params: Params) {
        // Every child with a matching id is dropped, not only the first. An id with no match
        // leaves the list as it was. Null children stay null and are sent as null.
        val children = params
            .profileInfo.children
            ?.filter { it.id != params.deletedChild.id }

        val requestBody = UpdateProfileRequestBody(
            children = children
        )
        api.updateProfileInfo(requestBody).parse()
    }

    data class Params(
        val profileInfo: ProfileInfo,
        val deletedChild: Child
    )
}
