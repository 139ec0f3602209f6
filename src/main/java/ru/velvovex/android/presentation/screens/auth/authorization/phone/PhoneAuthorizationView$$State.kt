/*
 * Records each screen command in Moxy's command queue and forwards it to every attached view, so
 * views that attach later can be replayed what they missed. Each nested class wraps one view call
 * with a tag and a strategy; each override builds that command, hands it to viewCommands before
 * applying, calls all views, then notifies viewCommands afterwards. The strategy decides what
 * stays queued: skip commands are never kept, one-execution commands stay only until some view has
 * run them, and the two loading commands replace each other.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `PhoneAuthorizationView$$State` : MvpViewState<PhoneAuthorizationView>(), PhoneAuthorizationView {
  /**
   * SkipStrategy keeps nothing, so a call made while no view is attached is lost.
   */
  inner class ShowRequestSuccessCommand(val result: String) :
      ViewCommand<PhoneAuthorizationView>("showRequestSuccess", SkipStrategy::class.java) {
    override fun apply(view: PhoneAuthorizationView) {
      view.showRequestSuccess(result)
    }
  }

  inner class SetPhoneNumberCommand(val phoneNumber: String) :
      ViewCommand<PhoneAuthorizationView>("setPhoneNumber", SkipStrategy::class.java) {
    override fun apply(view: PhoneAuthorizationView) {
      view.setPhoneNumber(phoneNumber)
    }
  }

  inner class ShowPhoneErrorCommand :
      ViewCommand<PhoneAuthorizationView>("showPhoneError", SkipStrategy::class.java) {

    override fun apply(view: PhoneAuthorizationView) {
      view.showPhoneError()
    }
  }

  /**
   * OneExecutionStateStrategy queues the command and removes it after it is applied, so page data
   * sent with no view attached is shown once when one attaches.
   */
  inner class ShowPageDataCommand(val title: String, val body: String) :
      ViewCommand<PhoneAuthorizationView>("showPageData", OneExecutionStateStrategy::class.java) {

    override fun apply(view: PhoneAuthorizationView) {
      view.showPageData(title, body)
    }
  }

  inner class ShowCaptchaCommand(val id: String, val captchaStringBase64: String) :
          ViewCommand<PhoneAuthorizationView>("showCaptcha", OneExecutionStateStrategy::class.java) {

    override fun apply(view: PhoneAuthorizationView) {
      view.showCaptcha(id, captchaStringBase64)
    }
  }

  inner class HideCaptchaCommand :
          ViewCommand<PhoneAuthorizationView>("hideCaptcha", OneExecutionStateStrategy::class.java) {

    override fun apply(view: PhoneAuthorizationView) {
      view.hideCaptcha()
    }
  }

  inner class LaunchLoginViaYandexCommand :
      ViewCommand<PhoneAuthorizationView>("launchLoginViaYandex", OneExecutionStateStrategy::class.java) {

    override fun apply(view: PhoneAuthorizationView) {
      view.launchLoginViaYandex()
    }
  }

  /**
   * Shares the tag loading with HideLoadingCommand, so adding either removes the other and only
   * the latest loading state is replayed to a newly attached view.
   */
  inner class ShowLoadingCommand :
      ViewCommand<PhoneAuthorizationView>("loading", AddToEndSingleTagStrategy::class.java) {

    override fun apply(view: PhoneAuthorizationView) {
      view.showLoading()
    }
  }

  inner class HideLoadingCommand :
      ViewCommand<PhoneAuthorizationView>("loading", AddToEndSingleTagStrategy::class.java) {
    override fun apply(view: PhoneAuthorizationView) {
      view.hideLoading()
    }
  }

  override fun showRequestSuccess(result: String) {
    val command = ShowRequestSuccessCommand(result)
    viewCommands.beforeApply(command)

    // Returning here skips afterApply, so a one-execution command stays queued for the next view
    // instead of being dropped.
    if (hasNotView()) {
      return
    }

    views.forEach {
      it.showRequestSuccess(result)
    }

    // For one-execution commands this removes the entry just applied; for skip and single-tag
    // commands it leaves the queue as it is.
    viewCommands.afterApply(command)
  }

  override fun setPhoneNumber(phoneNumber: String) {
    val command = SetPhoneNumberCommand(phoneNumber)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach {
      it.setPhoneNumber(phoneNumber)
    }

    viewCommands.afterApply(command)
  }

  override fun showPhoneError() {
    val command = ShowPhoneErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach {
      it.showPhoneError()
    }

    viewCommands.afterApply(command)
  }

  override fun showPageData(title: String, body: String) {
    val command = ShowPageDataCommand(title, body)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach {
      it.showPageData(title, body)
    }

    viewCommands.afterApply(command)
  }

  override fun showCaptcha(id: String, captchaStringBase64: String) {
    val command = ShowCaptchaCommand(id, captchaStringBase64)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach {
      it.showCaptcha(id, captchaStringBase64)
    }

    viewCommands.afterApply(command)
  }

  /**
   * If showCaptcha is still queued, a view attaching later runs it and then this, in call order.
   */
  override fun hideCaptcha() {
    val command = HideCaptchaCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach {
      it.hideCaptcha()
    }

    viewCommands.afterApply(command)
  }

  override fun launchLoginViaYandex() {
    val command = LaunchLoginViaYandexCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach {
      it.launchLoginViaYandex()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Stays queued after being applied, so any view attaching later also shows loading until
   * hideLoading replaces it.
   */
  override fun showLoading() {
    val command = ShowLoadingCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach {
      it.showLoading()
    }

    viewCommands.afterApply(command)
  }

  override fun hideLoading() {
    val command = HideLoadingCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    views.forEach {
      it.hideLoading()
    }

    viewCommands.afterApply(command)
  }
}
