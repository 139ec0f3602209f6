/*
 * Loads one page of the signed-in client's own reviews and flattens it into a list of adapter
 * blocks. Each review becomes a ReviewBlock marked as created by the user. When the review has an
 * answer, a CommentBlock follows it directly, so each reply sits right under its review.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.presentation.components.reviews.adapter.CommentBlock
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewBlock

/**
 * Reuses the Params and Result types of GetPopularReviewsOfProductUseCase, so this list is paged
 * the same way as that one.
 */
class GetReviewsOfClientUseCase(
    private val api: ReviewsApiService,
    private val userInfoRepo: UserInfoRepo
) : UseCase<GetPopularReviewsOfProductUseCase.Params, GetPopularReviewsOfProductUseCase.Result> {

    override suspend fun execute(params: GetPopularReviewsOfProductUseCase.Params): GetPopularReviewsOfProductUseCase.Result {
        return api.getReviewsOfClient(page = params.page, size = params.pageSize).parse().let {
            // The last argument is true only when the server's page equals totalPages: page 3 of 3
            // gives true, page 2 of 3 gives false.
            GetPopularReviewsOfProductUseCase.Result(
                buildList {
                    it.data.forEach { review ->
                        // The client's own reviews are shown under the current user's name
                        review.copy(clientName = userInfoRepo.name).let {
                            add(
                                ReviewBlock(
                                    review = it,
                                    isCreatedByUser = true
                                )
                            )
                        }
                        if (review.answer != null) {
                            // The comment block carries the id of the review it answers, which
                            // ties it back to that review.
                            add(CommentBlock(review.answer.text, review.id))
                        }
                    }
                },
                it.totalCount,
                it.page == it.totalPages
            )
        }
    }

}
