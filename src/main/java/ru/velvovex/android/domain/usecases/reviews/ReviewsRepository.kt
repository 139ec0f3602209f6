/*
 * Wraps the review use cases in cold flows that each emit one result, computed on Dispatchers.IO.
 * Each call to obtainStatistics or obtainReviews does nothing until collected, and each collection
 * runs its use case again.
 */
package ru.velvovex.android.domain.usecases.reviews

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.velvovex.android.domain.model.ReviewStatisticsModel

class ReviewsRepository(
    private val getReviewStatisticsForAllColors: GetReviewStatisticsForAllColors,
    private val getPopularReviewsOfProductUseCase: GetPopularReviewsOfProductUseCase,
    private val getReviewsOfClientUseCase: GetReviewsOfClientUseCase,
) {
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until current
     * subscribers take the value, and values emitted with no subscriber are lost.
     */
    val changedReviews: MutableSharedFlow<String> = MutableSharedFlow()
    val newReviewCreated: MutableSharedFlow<Unit> = MutableSharedFlow()

    fun obtainStatistics(articul: String): Flow<ReviewStatisticsModel> {
        return flow {
            val res =
                getReviewStatisticsForAllColors.execute(
                    GetReviewStatisticsForAllColors.Params(articul)
                )
            emit(res)
        }.flowOn(Dispatchers.IO)
    }

    fun obtainReviews(articuls: List<String>, pageSize: Int, page: Int): Flow<GetPopularReviewsOfProductUseCase.Result> {
        return flow {
            // For example, obtainReviews(emptyList(), 20, 1) loads the client's reviews, while any
            // non-empty list loads popular product reviews. Both branches build the same Params
            // type, with page placed before pageSize, the reverse of this function's argument
            // order.
            emit(
                // Without articuls the client's own reviews are loaded
                if (articuls.isNullOrEmpty()) {
                    getReviewsOfClientUseCase.execute(GetPopularReviewsOfProductUseCase.Params(
                        articuls,
                        page,
                        pageSize
                    ))
                } else {
                    getPopularReviewsOfProductUseCase.execute(GetPopularReviewsOfProductUseCase.Params(
                        articuls,
                        page,
                        pageSize
                    )
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
