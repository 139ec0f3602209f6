/*
 * Moxy view state for ConfirmLocationView. Each call wraps its arguments in a command, records it
 * in viewCommands under its strategy, then forwards it to every attached view. Views that attach
 * later get the commands still held in viewCommands replayed. This is how a recreated screen gets
 * back its city and loading state.
 */
package ru.velvovex.android.presentation.screens.geolocation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.velvovex.android.domain.model.City

// Class name follows Moxy's naming convention for generated view states
open class `ConfirmLocationView$$State` : MvpViewState<ConfirmLocationView>(), ConfirmLocationView {

	override fun populateCity(city: City) {
		val command = PopulateCityCommand(city)
		// beforeApply runs before the attachment check, so the strategy stores the command even
		// when no view is attached yet. afterApply runs only after the command has been delivered.
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach { it.populateCity(city) }
		viewCommands.afterApply(command)
	}

	/**
	 * Stored under the name populateCity with AddToEndSingleStrategy, so a new city replaces the
	 * earlier command instead of adding to the queue.
	 */
	open inner class PopulateCityCommand(val city: City) :
		ViewCommand<ConfirmLocationView>("populateCity", AddToEndSingleStrategy::class.java) {

		override fun apply(view: ConfirmLocationView) {
			view.populateCity(city)
		}
	}

	override fun notifyLocationUpdateFailed() {
		val command = NotifyLocationUpdateFailedCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach { it.notifyLocationUpdateFailed() }
		viewCommands.afterApply(command)
	}

	/**
	 * OneExecutionStateStrategy removes this command once it has been applied, so a view gets the
	 * failure notice at most once.
	 */
	open inner class NotifyLocationUpdateFailedCommand :
		ViewCommand<ConfirmLocationView>("notifyLocationUpdateFailed", OneExecutionStateStrategy::class.java) {

		override fun apply(view: ConfirmLocationView) {
			view.notifyLocationUpdateFailed()
		}
	}

	override fun exit() {
		val command = ExitCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach { it.exit() }
		viewCommands.afterApply(command)
	}

	/**
	 * SkipStrategy keeps nothing, so exit reaches only the views attached at the time of the call.
	 */
	open inner class ExitCommand : ViewCommand<ConfirmLocationView>("exit", SkipStrategy::class.java) {

		override fun apply(view: ConfirmLocationView) {
			view.exit()
		}
	}

	override fun showLoading() {
		val command = ShowLoadingCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach { it.showLoading() }
		viewCommands.afterApply(command)
	}

	/**
	 * Shares the tag loading with HideLoadingCommand. AddToEndSingleTagStrategy keeps only the
	 * latest of the two, so a re-attached view sees just the current loading state.
	 */
	open inner class ShowLoadingCommand :
		ViewCommand<ConfirmLocationView>("loading", AddToEndSingleTagStrategy::class.java) {

		override fun apply(view: ConfirmLocationView) {
			view.showLoading()
		}

	}

	override fun hideLoading() {
		val command = HideLoadingCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach { it.hideLoading() }
		viewCommands.afterApply(command)
	}

	open inner class HideLoadingCommand :
		ViewCommand<ConfirmLocationView>("loading", AddToEndSingleTagStrategy::class.java) {

		override fun apply(view: ConfirmLocationView) {
			view.hideLoading()
		}

	}
}
