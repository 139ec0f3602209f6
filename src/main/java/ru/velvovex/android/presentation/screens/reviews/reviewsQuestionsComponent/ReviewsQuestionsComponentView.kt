/*
 * Lists the calls a presenter can make on the reviews-and-questions component view, each with a
 * Moxy strategy alias that decides whether the call is delivered once, kept as a single latest
 * copy, or kept every time for replay to a re-attached view.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock

interface ReviewsQuestionsComponentView : BaseView {

    @OneExecution
    fun showEmptyQuestionsState()

    @OneExecution
    fun showQuestions(questionsBlocks: List<QuestionInfo>, totalCount: Int)

    @OneExecution
    fun showQuestionCount(totalCount: Int)

    @OneExecution
    fun showReviewCount(totalCount: Int)

    @OneExecution
    fun showEmptyReviewState()

    @OneExecution
    fun showReviews(reviewBlocks: List<ReviewDetailBlock>, totalCount: Int)

    @OneExecution
    fun setLastReviewPage(isLastPage: Boolean)

    @OneExecution
    fun onNewComplainForReview(review: Review)

    @AddToEndSingle
    fun videoReviewsIsEmpty()

    /**
     * Each call is kept, so replay repeats every video batch sent so far.
     */
    @AddToEnd
    fun showVideoReviews(
        totalCountVideoReviews: Int,
        videoReviews: List<MediaDataReview>
    )

    @AddToEndSingle
    fun photoReviewsIsEmpty()

    /**
     * Only the latest photo call is kept for replay.
     */
    @AddToEndSingle
    fun showPhotoReviews(
        totalCountVideoReviews: Int,
        photoReviews: List<MediaDataReview>
    )

    @AddToEnd
    fun updateReview(index: Int)

}
