/*
 * Loads the club info banners for the location id held in LocationRepo, passing the two fixed
 * string filters defined in the companion object.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.data.retrofit.response.kari_club_info.KariClubInfoBannersResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.KariClubInfoBannerService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase

class GetKariClubBannersUseCase(
  private val locationRepo: LocationRepo,
  private val api: KariClubInfoBannerService
) : UseCase<Unit, List<KariClubInfoBannersResponse>> {
  override suspend fun execute(params: Unit): List<KariClubInfoBannersResponse> =
    api
      .getBannerKariClub(locationRepo.locationId, APP_MOBILE, SLIDER_ACTIONPL)
      .parse()

  /**
   * Both values are sent verbatim as request arguments, including the space inside the second one.
   */
  companion object {
    const val APP_MOBILE = "app_mobile"
    const val SLIDER_ACTIONPL = "slider ActionPL"
  }
}
