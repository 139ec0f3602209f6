/*
 * Fetches the user's club card for the current country and caches each successful result, so the
 * cached card can stand in when a later request fails.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.App
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.data.storage.pref.repos.KariClubCardRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.KariClub

class GetKariClubUseCase(
  private val api: ProfileApiService,
  private val kariClubCardRepo: KariClubCardRepo
) : UseCase<Unit, KariClub> {
  /**
   * Any Exception is caught, including one from parse or from the cache write. If no card is
   * cached, a ServerBaseException is rethrown as a new instance with the same code and message,
   * and any other exception is rethrown as it is.
   */
  override suspend fun execute(params: Unit): KariClub = try {
    api
      .getClientKariClub(
        App.instance.currentCountry().alias,
        true
      )
      .parse()
      .also { kariClubCardRepo.putCardInfo(it) }
  } catch (e: Exception) {
    // fall back to the cached card when the request fails
    kariClubCardRepo.cardInfo
      ?: if (e is ServerBaseException) throw ServerBaseException(e.code, e.message) else throw e
  }
}
