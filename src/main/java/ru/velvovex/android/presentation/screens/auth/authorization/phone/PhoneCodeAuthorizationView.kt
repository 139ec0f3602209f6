/*
 * Declares the screen's view methods beyond LoadingView's, each with a Moxy strategy: the error is
 * dropped when no view is attached, the timer and repeat button keep only their latest value, and
 * the captcha calls are delivered once.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.presentation.common.base.LoadingView

interface PhoneCodeAuthorizationView : LoadingView {

    @StateStrategyType(SkipStrategy::class)
    fun showCodeError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTimeProgress(seconds: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRepeatButton(isVisible: Boolean)

    @OneExecution
    fun showCaptcha(id: String, captchaStringBase64: String)

    @OneExecution
    fun hideCaptcha()
}
