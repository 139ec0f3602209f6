/*
 * Moxy view whose loading methods share the tag "loading", so the view state keeps only the latest
 * of the two for replay.
 */
package ru.velvovex.android.presentation.common.base

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LoadingView : BaseView {
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading() {}

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading() {}
}
