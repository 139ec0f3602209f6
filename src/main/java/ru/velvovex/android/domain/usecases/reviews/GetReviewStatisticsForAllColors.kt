/*
 * Requests review statistics combined across all colours of the given articul and returns the
 * parsed model, with Params wrapping only the articul string.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.ReviewStatisticsModel

class GetReviewStatisticsForAllColors(private val api: ReviewsApiService) :
    UseCase<GetReviewStatisticsForAllColors.Params, ReviewStatisticsModel> {

    override suspend fun execute(params: Params): ReviewStatisticsModel =
        api.getStatisticsForAllColors(params.articul).parse()

    data class Params(val articul: String)
}
