/*
 * Declares the one command the presenter sends; under AddToEndSingleStrategy only the latest
 * openLoginWindow call is kept for replay.
 */
package ru.velvovex.android.presentation.screens.profile.ok_auth

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.BaseView

interface OkAuthorizationView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openLoginWindow(url: String)
}
