/*
 * Declares the commands the location confirmation presenter sends to its screen. Each command's
 * Moxy strategy decides whether a view that attaches later gets it replayed.
 */
package ru.velvovex.android.presentation.screens.geolocation

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.velvovex.android.domain.model.City
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.common.base.LoadingView

interface ConfirmLocationView : BaseView, LoadingView {

	@AddToEndSingle
	fun populateCity(city: City)

	/**
	 * The command is kept only until it has been applied once, then removed.
	 */
	@StateStrategyType(OneExecutionStateStrategy::class)
	fun notifyLocationUpdateFailed()

	/**
	 * The command is not kept in the state, so it is lost if no view is attached.
	 */
	@StateStrategyType(SkipStrategy::class)
	fun exit()

}
