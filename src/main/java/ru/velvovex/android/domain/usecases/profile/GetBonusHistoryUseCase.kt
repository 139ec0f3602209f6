/*
 * Fetches the bonus card's operation history for the current country, optionally bounded by start
 * and end date-times that are sent as formatted strings.
 */
package ru.velvovex.android.domain.usecases.profile

import org.threeten.bp.LocalDateTime
import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.bonuses.BonusHistory
import ru.velvovex.android.presentation.common.extension.toDatePattern

class GetBonusHistoryUseCase(
  private val api: ProfileApiService
) : UseCase<GetBonusHistoryUseCase.Params, List<BonusHistory>> {
  /**
   * A null bound stays null instead of being formatted, so either end of the range can be left
   * open; a bound that is set is formatted to second precision with no time zone.
   */
  override suspend fun execute(params: Params): List<BonusHistory> = api.getCardOperations(
    country = App.instance.currentCountry().alias,
    operationDateFrom = params.beginDateOriginal?.toDatePattern("yyyy-MM-dd'T'HH:mm:ss"),
    operationDateTo = params.endDateOriginal?.toDatePattern("yyyy-MM-dd'T'HH:mm:ss")
  ).parse()

  data class Params(
    var beginDateOriginal: LocalDateTime?,
    var endDateOriginal: LocalDateTime?
  )
}
