/*
 * Appends one child to the children already held in the given profile and sends the whole
 * resulting list as a profile update. The caller must pass the current profile, because the
 * request carries the full list and not only the new entry.
 */
package ru.velvovex.android.domain.usecases.profile.children

import ru.velvovex.android.data.retrofit.request.profile.UpdateProfileRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo

class AddChildUseCase(
    private val api: ProfileApiService
) : UseCase<AddChildUseCase.Params, Unit> {

    override suspend fun execute(params: Params) {
        // A profile with null children counts as having none, so adding the first child yields a
        // one-element list.
        val children = params.profileInfo.children ?: emptyList()

        // copy clears the new child's id and leaves the passed Child unchanged, while the existing
        // entries keep their ids.
        val updatedChildren = children + params.child.copy(
            id = null
        )

        val requestBody = UpdateProfileRequestBody(
            children = updatedChildren
        )
        api.updateProfileInfo(requestBody).parse()
    }

    data class Params(
        val profileInfo: ProfileInfo,
        val child: Child
    )
}
