/*
 * Stands in for the reviews-and-questions component view: each call becomes a Moxy ViewCommand
 * that its strategy places in a queue, then runs on every attached view. When no view is attached
 * the method returns after queuing, and the command waits there to be replayed on attach. Counts,
 * lists, empty states, the last-page flag and the complaint event run once and are dropped, while
 * the video and photo commands and updateReview stay queued, so a re-created view can rebuild
 * those parts. Every method follows the same order: queue, check for views, dispatch, finish.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewDetailBlock

class `ReviewsQuestionsComponentView$$State` : MvpViewState<ReviewsQuestionsComponentView>(),
    ReviewsQuestionsComponentView {

    override fun showEmptyQuestionsState() {
        val command = ShowEmptyQuestionsStateCommand()
        // Queuing happens first so the command is not lost: with no view attached the early return
        // below skips afterApply and leaves it in the queue for the next view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyQuestionsState()
        }

        // afterApply lets the one-execution strategy drop the command now that the views have run
        // it; without it the empty state would be shown again on every re-attach.
        viewCommands.afterApply(command)
    }

    /**
     * The list and totalCount travel together unchanged; the same pair reaches every attached view
     * or, if none is attached, the first view to attach.
     */
    override fun showQuestions(questionsBlocks: List<QuestionInfo>, totalCount: Int) {
        val command = ShowQuestionsCommand(questionsBlocks, totalCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showQuestions(questionsBlocks, totalCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showQuestionCount(totalCount: Int) {
        val command = ShowQuestionCountCommand(totalCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showQuestionCount(totalCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showReviewCount(totalCount: Int) {
        val command = ShowReviewCountCommand(totalCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReviewCount(totalCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyReviewState() {
        val command = ShowEmptyReviewStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyReviewState()
        }

        viewCommands.afterApply(command)
    }

    override fun showReviews(reviewBlocks: List<ReviewDetailBlock>, totalCount: Int) {
        val command = ShowReviewsCommand(reviewBlocks, totalCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReviews(reviewBlocks, totalCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like the other paging calls: a view that attaches after this has already run does
     * not receive isLastPage again.
     */
    override fun setLastReviewPage(isLastPage: Boolean) {
        val command = SetLastReviewPageCommand(isLastPage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setLastReviewPage(isLastPage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A complaint event for one review; with no view attached it waits and fires once on the first
     * view to attach.
     */
    override fun onNewComplainForReview(review: Review) {
        val command = OnNewComplainForReviewCommand(review)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onNewComplainForReview(review)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the one-shot calls above, this command stays queued after running; a later call
     * replaces the earlier one, so the queue holds at most one of it.
     */
    override fun videoReviewsIsEmpty() {
        val command = VideoReviewsIsEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.videoReviewsIsEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every call is appended and kept, so the queue grows by one per call; after
     * showVideoReviews(3, a) and showVideoReviews(5, b) a new view receives both, in that order.
     */
    override fun showVideoReviews(totalCountVideoReviews: Int, videoReviews: List<MediaDataReview>) {
        val command = ShowVideoReviewsCommand(totalCountVideoReviews, videoReviews)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showVideoReviews(totalCountVideoReviews, videoReviews)
        }

        viewCommands.afterApply(command)
    }

    override fun photoReviewsIsEmpty() {
        val command = PhotoReviewsIsEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.photoReviewsIsEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept like the video list, but a new call removes the previous photo command: after
     * showPhotoReviews(2, a) then showPhotoReviews(4, b) only the (4, b) call is replayed.
     */
    override fun showPhotoReviews(totalCountVideoReviews: Int, photoReviews: List<MediaDataReview>) {
        val command = ShowPhotoReviewsCommand(totalCountVideoReviews, photoReviews)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPhotoReviews(totalCountVideoReviews, photoReviews)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each index is appended and kept; updateReview(2) then updateReview(5) leaves two commands,
     * both replayed in order to a view that attaches later.
     */
    override fun updateReview(index: Int) {
        val command = UpdateReviewCommand(index)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateReview(index)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string and strategy class given to ViewCommand decide how the queue treats this
     * command; apply is what replay runs on an attached view.
     */
    inner class ShowEmptyQuestionsStateCommand : ViewCommand<ReviewsQuestionsComponentView>(
        "showEmptyQuestionsState",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.showEmptyQuestionsState()
        }
    }

    inner class ShowQuestionsCommand(val questionsBlocks: List<QuestionInfo>, val totalCount: Int) :
        ViewCommand<ReviewsQuestionsComponentView>(
            "showQuestions",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.showQuestions(questionsBlocks, totalCount)
        }
    }

    inner class ShowQuestionCountCommand(val totalCount: Int) : ViewCommand<ReviewsQuestionsComponentView>(
        "showQuestionCount",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.showQuestionCount(totalCount)
        }
    }

    inner class ShowReviewCountCommand(val totalCount: Int) : ViewCommand<ReviewsQuestionsComponentView>(
        "showReviewCount",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.showReviewCount(totalCount)
        }
    }

    inner class ShowEmptyReviewStateCommand : ViewCommand<ReviewsQuestionsComponentView>(
        "showEmptyReviewState",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.showEmptyReviewState()
        }
    }

    inner class ShowReviewsCommand(val reviewBlocks: List<ReviewDetailBlock>, val totalCount: Int) :
        ViewCommand<ReviewsQuestionsComponentView>(
            "showReviews",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.showReviews(reviewBlocks, totalCount)
        }
    }

    inner class SetLastReviewPageCommand(val isLastPage: Boolean) : ViewCommand<ReviewsQuestionsComponentView>(
        "setLastReviewPage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.setLastReviewPage(isLastPage)
        }
    }

    inner class OnNewComplainForReviewCommand(val review: Review) : ViewCommand<ReviewsQuestionsComponentView>(
        "onNewComplainForReview",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.onNewComplainForReview(review)
        }
    }

    inner class VideoReviewsIsEmptyCommand : ViewCommand<ReviewsQuestionsComponentView>(
        "videoReviewsIsEmpty",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.videoReviewsIsEmpty()
        }
    }

    /**
     * Uses AddToEndStrategy while the photo counterpart uses AddToEndSingleStrategy; changing
     * either changes how many list commands a re-attached view receives.
     */
    inner class ShowVideoReviewsCommand(
        val totalCountVideoReviews: Int,
        val videoReviews: List<MediaDataReview>
    ) : ViewCommand<ReviewsQuestionsComponentView>(
        "showVideoReviews",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.showVideoReviews(totalCountVideoReviews, videoReviews)
        }
    }

    /**
     * photoReviewsIsEmpty and showPhotoReviews are separate types, so each replaces only its own
     * kind: calling empty, then show, then empty leaves the queue as show followed by empty, which
     * a new view replays in that order.
     */
    inner class PhotoReviewsIsEmptyCommand : ViewCommand<ReviewsQuestionsComponentView>(
        "photoReviewsIsEmpty",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.photoReviewsIsEmpty()
        }
    }

    inner class ShowPhotoReviewsCommand(
        val totalCountVideoReviews: Int,
        val photoReviews: List<MediaDataReview>
    ) : ViewCommand<ReviewsQuestionsComponentView>(
        "showPhotoReviews",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.showPhotoReviews(totalCountVideoReviews, photoReviews)
        }
    }

    /**
     * Keeps the index as a field so replay passes the same position that was given at call time.
     */
    inner class UpdateReviewCommand(val index: Int) : ViewCommand<ReviewsQuestionsComponentView>(
        "updateReview",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ReviewsQuestionsComponentView) {
            view.updateReview(index)
        }
    }
}
