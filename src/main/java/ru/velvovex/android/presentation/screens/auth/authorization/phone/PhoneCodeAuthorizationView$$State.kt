/*
 * Records each call on the phone-code authorization screen as a Moxy command and forwards it to
 * every attached view, so a view that attaches later is replayed whatever commands its strategy
 * kept. Every method follows the same order: build the command, pass it to
 * viewCommands.beforeApply, stop if no view is attached, call each view, then afterApply. The
 * strategy given to each command decides what stays in the queue, and the two loading commands
 * share one tag.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PhoneCodeAuthorizationView$$State` :
    MvpViewState<PhoneCodeAuthorizationView>(),
    PhoneCodeAuthorizationView {

    override fun showCodeError() {
        val command = ShowCodeErrorCommand()
        // beforeApply runs before the view check so the strategy can queue the command even when
        // no view is attached; with SkipStrategy it is never stored, so an error raised while
        // detached is never shown.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCodeError()
        }
        // afterApply lets the strategy drop the command once it has reached the views; the early
        // return skips it, so a queued command waits for the next attach.
        viewCommands.afterApply(command)
    }

    inner class ShowCodeErrorCommand :
        ViewCommand<PhoneCodeAuthorizationView>("showCodeError", SkipStrategy::class.java) {
        override fun apply(view: PhoneCodeAuthorizationView) {
            view.showCodeError()
        }
    }

    override fun showTimeProgress(seconds: Int) {
        val command = ShowTimeProgressCommand(seconds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTimeProgress(seconds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier command of this class before queueing, so a
     * reattached view gets only the latest seconds, e.g. after 30, 29, 28 only 28 is replayed.
     */
    inner class ShowTimeProgressCommand(val seconds: Int) :
        ViewCommand<PhoneCodeAuthorizationView>(
            "showTimeProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhoneCodeAuthorizationView) {
            view.showTimeProgress(seconds)
        }
    }

    override fun showRepeatButton(isVisible: Boolean) {
        val command = ShowRepeatButtonCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRepeatButton(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowRepeatButtonCommand(val isVisible: Boolean) :
        ViewCommand<PhoneCodeAuthorizationView>(
            "showRepeatButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhoneCodeAuthorizationView) {
            view.showRepeatButton(isVisible)
        }
    }

    override fun showCaptcha(id: String, captchaStringBase64: String) {
        val command = ShowCaptchaCommand(id, captchaStringBase64)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCaptcha(id, captchaStringBase64)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued until delivered once, then removed in afterApply, so a captcha shown while detached
     * appears on attach but not again on later reattachments.
     */
    inner class ShowCaptchaCommand(val id: String, val captchaStringBase64: String) :
        ViewCommand<PhoneCodeAuthorizationView>(
            "showCaptcha",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PhoneCodeAuthorizationView) {
            view.showCaptcha(id, captchaStringBase64)
        }
    }

    override fun hideCaptcha() {
        val command = HideCaptchaCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideCaptcha()
        }
        viewCommands.afterApply(command)
    }

    inner class HideCaptchaCommand :
        ViewCommand<PhoneCodeAuthorizationView>(
            "hideCaptcha",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PhoneCodeAuthorizationView) {
            view.hideCaptcha()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "loading" tag with HideLoadingCommand; AddToEndSingleTagStrategy drops any
     * earlier command with that tag, so after show then hide only the hide is replayed.
     */
    inner class ShowLoadingCommand :
        ViewCommand<PhoneCodeAuthorizationView>(
            "loading",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: PhoneCodeAuthorizationView) {
            view.showLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand :
        ViewCommand<PhoneCodeAuthorizationView>(
            "loading",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: PhoneCodeAuthorizationView) {
            view.hideLoading()
        }
    }

}
