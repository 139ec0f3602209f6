/*
 * Loads one page of reviews for a product and flattens it into an ordered list of display blocks.
 * Each review becomes a ReviewBlock, followed directly by a CommentBlock when the review has an
 * answer, so an answer always sits right after its review. The result also carries the total count
 * and a last-page flag taken from the response.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.response.ReviewResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.components.reviews.adapter.CommentBlock
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewBlock
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock

class GetPopularReviewsOfProductUseCase(private val api: ReviewsApiService) :
    UseCase<GetPopularReviewsOfProductUseCase.Params, GetPopularReviewsOfProductUseCase.Result> {

    override suspend fun execute(params: Params): Result {
        val reviewBlocks = mutableListOf<ReviewDetailBlock>()
        // Only the first articul is sent, and an empty articuls list makes first() throw
        // NoSuchElementException.
        val reviewResponse: ReviewResponse = api.getReviewsForProduct(
            params.articuls.first(),
            params.page,
            params.pageSize
        ).parse()

        reviewResponse.data.forEach { review: Review ->
            reviewBlocks.add(ReviewBlock(review, false))
            // The comment block takes the answer's text plus the parent review's id, which ties it
            // back to its review.
            review.answer?.let { commentBlock ->
                reviewBlocks.add(
                    CommentBlock(
                        comment = commentBlock.text,
                        reviewId = review.id
                    )
                )
            }
        }

        // isLastPage is true only when page equals totalPages, for example page 3 of 3, and false
        // for page 2 of 3.
        return Result(
            reviewBlocks = reviewBlocks,
            totalCount = reviewResponse.totalCount,
            isLastPage = reviewResponse.page == reviewResponse.totalPages
        )
    }

    /**
     * pageSize defaults to 2 reviews per request when not given.
     */
    data class Params(
        val articuls: List<String>,
        val page: Int,
        val pageSize: Int = 2
    )

    data class Result(
        val reviewBlocks: List<ReviewDetailBlock>,
        val totalCount: Int,
        val isLastPage: Boolean
    )
}
