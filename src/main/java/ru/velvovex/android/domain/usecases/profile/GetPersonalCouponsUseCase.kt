/*
 * Requests one page of the user's active coupons for the current country, taking the page size and
 * page number from Params.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.request.BasePaginationRequestBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.coupons.Coupons

class GetPersonalCouponsUseCase(
  private val api: ProfileApiService
) : UseCase<GetPersonalCouponsUseCase.Params, Coupons> {
  /**
   * The country alias is read from the app instance on each call rather than stored in the use
   * case.
   */
  override suspend fun execute(params: Params): Coupons = api
    .getActiveUserCoupons(
      size = params.size,
      page = params.page,
      countryCode = App.instance.currentCountry().alias
    ).parse()

  /**
   * The defaults request page 1 with 20 items per page.
   */
  data class Params(
    override val size: Int = 20,
    override val page: Int = 1
  ) : BasePaginationRequestBody
}
