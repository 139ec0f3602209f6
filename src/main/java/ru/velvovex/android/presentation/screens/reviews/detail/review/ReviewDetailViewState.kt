/*
 * Stands between the presenter and the attached views. Each view call becomes a command, which is
 * offered to the queue through beforeApply, forwarded to every attached view, then passed to
 * afterApply. With no view attached the command stays queued, so it reaches the next view that
 * attaches. The strategy on each command decides which queued commands survive.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.review

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.Review

class `ReviewDetailView$$State` : MvpViewState<ReviewDetailView>(), ReviewDetailView {

	class ShowReviewCommand(
			val review: Review
	) : ViewCommand<ReviewDetailView>("showReview", AddToEndSingleStrategy::class.java) {

		override fun apply(view: ReviewDetailView) {
			view.showReview(review)
		}
	}

	override fun showReview(review: Review) {
		val command = ShowReviewCommand(review)
		// Queuing comes before the view check, so a call made while detached is not lost;
		// afterApply runs only after the views have received it.
		viewCommands.beforeApply(command)

		if (hasNotView())
			return

		views.forEach {
			it.showReview(review)
		}

		viewCommands.afterApply(command)
	}

	class ShowMoreReviewOptionsCommand(
			val review: Review
	) : ViewCommand<ReviewDetailView>("showMoreReviewOptions", OneExecutionStateStrategy::class.java) {

		override fun apply(view: ReviewDetailView) {
			view.showMoreReviewOptions(review)
		}
	}

	override fun showMoreReviewOptions(review: Review) {
		val command = ShowMoreReviewOptionsCommand(review)
		viewCommands.beforeApply(command)

		if (hasNotView())
			return

		views.forEach {
			it.showMoreReviewOptions(review)
		}

		// For one-execution commands afterApply removes the command from the queue, so it is not
		// replayed later.
		viewCommands.afterApply(command)
	}

	class OnNewComplainForReviewCommand(
			val review: Review
	) : ViewCommand<ReviewDetailView>("onNewComplainForReview", OneExecutionStateStrategy::class.java) {

		override fun apply(view: ReviewDetailView) {
			view.onNewComplainForReview(review)
		}
	}

	override fun onNewComplainForReview(review: Review) {
		val command = OnNewComplainForReviewCommand(review)
		viewCommands.beforeApply(command)

		if (hasNotView())
			return

		views.forEach {
			it.onNewComplainForReview(review)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Show and hide share the tag loading, so the queue holds only the last of the two; calling
	 * show then hide while detached leaves just HideLoadingCommand.
	 */
	class ShowLoadingCommand: ViewCommand<ReviewDetailView>("loading", AddToEndSingleTagStrategy::class.java) {

		override fun apply(view: ReviewDetailView) {
			view.showLoading()
		}
	}

	override fun showLoading() {
		val command = ShowLoadingCommand()
		viewCommands.beforeApply(command)

		if (hasNotView())
			return

		views.forEach {
			it.showLoading()
		}

		viewCommands.afterApply(command)
	}

	class HideLoadingCommand: ViewCommand<ReviewDetailView>("loading", AddToEndSingleTagStrategy::class.java) {

		override fun apply(view: ReviewDetailView) {
			view.hideLoading()
		}
	}

	override fun hideLoading() {
		val command = HideLoadingCommand()
		viewCommands.beforeApply(command)

		if (hasNotView())
			return

		views.forEach {
			it.hideLoading()
		}

		viewCommands.afterApply(command)
	}
}
