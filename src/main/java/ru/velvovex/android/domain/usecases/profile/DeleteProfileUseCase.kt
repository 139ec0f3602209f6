/*
 * Deletes the user's profile through the API, then logs the user out, and returns the string
 * parsed from the delete response.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.auth.LogOutAndUpdateTokenUseCase

class DeleteProfileUseCase(
  private val api: ProfileApiService,
  private val logOutAndUpdateTokenUseCase: LogOutAndUpdateTokenUseCase
) : UseCase<Unit, String> {
  /**
   * If deleteProfile or parse throws, the also block is skipped, so the logout step never runs.
   */
  override suspend fun execute(params: Unit): String = api.deleteProfile()
    .parse()
    .also { logOutAndUpdateTokenUseCase.execute() }
}
