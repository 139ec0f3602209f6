/*
 * Reads the stored name, surname and phone from UserInfoRepo and returns them together. No network
 * call is made, and nothing here suspends.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCase

class GetUserInfoUseCase(
    private val userInfoRepo: UserInfoRepo
) : UseCase<Unit, GetUserInfoUseCase.Result> {

    override suspend fun execute(params: Unit): Result {
        return Result(
            name = userInfoRepo.name,
            surname = userInfoRepo.surname,
            phone = userInfoRepo.phone
        )
    }

    /**
     * A snapshot of the three values at call time. Later changes in the repo do not update it.
     */
    data class Result(
        val name: String,
        val surname: String,
        val phone: String
    )
}
