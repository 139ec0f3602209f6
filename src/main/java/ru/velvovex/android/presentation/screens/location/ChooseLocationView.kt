/*
 * Declares the commands the city-choosing presenter sends to its screen. Each command's Moxy
 * strategy decides whether it is stored and replayed to a view that attaches later.
 */
package ru.velvovex.android.presentation.screens.location

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.presentation.common.base.BaseView
import ru.velvovex.android.presentation.common.base.LoadingView

interface ChooseLocationView : BaseView, LoadingView {

    /**
     * Delivered once and then dropped, so a recreated screen does not show the failure again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyLocationUpdateFailed()

    /**
     * Only the latest city list is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCities(cities: List<City>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorNotSelectedCity()

    /**
     * Never stored, so an exit issued while no view is attached is not delivered.
     */
    @StateStrategyType(SkipStrategy::class)
    fun exit()

    /**
     * Both loading commands share this tag, so only the newer of show and hide is kept.
     */
    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    override fun showLoading() = super.showLoading()

    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    override fun hideLoading() = super.hideLoading()
}
