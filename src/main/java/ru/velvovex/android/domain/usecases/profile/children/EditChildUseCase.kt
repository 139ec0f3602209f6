/*
 * Swaps one child in the profile's children for an edited version and sends the full list as a
 * profile update. The child is found by id. When nothing matches, no request is made and
 * NoMatchingChildException is thrown.
 */
package ru.velvovex.android.domain.usecases.profile.children

import ru.velvovex.android.data.retrofit.request.profile.UpdateProfileRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.extension.replace

class EditChildUseCase(
    private val api: ProfileApiService,
) : UseCase<EditChildUseCase.Params, Unit> {

    override suspend fun execute(params: Params) {
        // Only the first child with the edited child's id is taken. A null id matches the first
        // child whose id is also null, and null children give no match.
        val matchingChild = params.profileInfo.children?.firstOrNull {
            it.id == params.updatedChild.id
        }

        matchingChild?.let {
            // replace receives the matched element and the edited child, and the request carries
            // the list it returns.
            val updatedChildren = params.profileInfo.children.replace(
                oldItem = matchingChild,
                newItem = params.updatedChild
            )

            val requestBody = UpdateProfileRequestBody(
                children = updatedChildren
            )
            api.updateProfileInfo(requestBody).parse()
        } ?: run {
            // The id goes through toString, so a null id shows as the text null in the message.
            throw NoMatchingChildException(params.updatedChild.id.toString())
        }
    }

    data class Params(
        val profileInfo: ProfileInfo,
        val updatedChild: Child
    )

    class NoMatchingChildException(childId: String) :
        RuntimeException("No matching child with id $childId in user profile")
}
