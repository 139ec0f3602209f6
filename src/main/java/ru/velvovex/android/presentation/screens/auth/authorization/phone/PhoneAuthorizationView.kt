/*
 * Declares the calls a presenter makes on the phone authorization screen, with strategy
 * annotations choosing which calls are dropped when no view is attached and which wait for one.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.presentation.common.base.LoadingView

interface PhoneAuthorizationView : LoadingView {
  @Deprecated("Not using in current flow")
  @StateStrategyType(SkipStrategy::class)
  fun showRequestSuccess(result: String)

  /**
   * Skip calls reach only views attached at that moment.
   */
  @StateStrategyType(SkipStrategy::class)
  fun setPhoneNumber(phoneNumber: String)

  @StateStrategyType(SkipStrategy::class)
  fun showPhoneError()

  @OneExecution
  fun showPageData(title: String, body: String)

  @OneExecution
  fun showCaptcha(id: String, captchaStringBase64: String)

  @OneExecution
  fun hideCaptcha()

  @OneExecution
  fun launchLoginViaYandex()
}
