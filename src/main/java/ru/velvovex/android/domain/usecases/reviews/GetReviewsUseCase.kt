/*
 * Fetches one page of reviews and wraps it in a ProductReview. With no articuls it asks for the
 * client's own reviews, otherwise for one product's reviews. Server errors are rethrown as
 * ReviewRequestException, which keeps the code and validation and adds the params to the message.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.ProductReview

class GetReviewsUseCase(
    private val api: ReviewsApiService
) : UseCase<GetReviewsUseCase.Params, ProductReview> {

    override suspend fun execute(params: Params): ProductReview = try {
        val result = if (params.articuls.isNullOrEmpty()) {
            api.getReviewsOfClient(
                page = params.page,
                size = params.pageSize
            )
        } else {
            // Only the first articul is sent: with ["A", "B"], only reviews for "A" are requested.
            api.getReviewsForProduct(
                articul = params.articuls.first(),
                page = params.page,
                size = params.pageSize
            )
        }
        result.parse().let {
            // The page stored is the one requested in params, not the page number the server
            // reports.
            ProductReview(it.data, it.totalCount, params.page, it.totalPages)
        }
    } catch (e: ServerBaseException) {
        throw ReviewRequestException(params, e)
    }


    data class Params(
        val clientId: String? = null,
        val articuls: List<String>? = null,
        val page: Int,
        val pageSize: Int = 20,
        val hasAnyPhoto: Boolean = false
    )

    class ReviewRequestException(params: Params, e: ServerBaseException) : ServerBaseException(
        code = e.code,
        message = "When requesting reviews with params $params an exception has occurred: \"${e.message}\"",
        validation = e.validation
    )

}
