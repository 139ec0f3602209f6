/*
 * Sends edited profile fields to the server and returns the ProfileInfo parsed from the response.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.data.retrofit.request.profile.UpdateProfileRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.ProfileInfo

class UpdateProfileInfoUseCase(
	private val api: ProfileApiService
) : UseCase<UpdateProfileInfoUseCase.Params, ProfileInfo>
{

	override suspend fun execute(params: Params): ProfileInfo
	{
		// Email is passed by name while the other four go by position, so their order must match
		// the UpdateProfileRequestBody constructor.
		val updateProfileRequest = UpdateProfileRequestBody(
			params.name,
			params.surname,
			params.sex,
			params.birthDate,
			email = params.email
		)
		return api.updateProfileInfo(updateProfileRequest).parse()
	}

	/**
	 * Only email may be null; the other fields are required by their types.
	 */
	data class Params(
		val name: String,
		val surname: String,
		val sex: ProfileInfo.Sex,
		val birthDate: String,
		val email: String?
	)

}
