/*
 * Declares what the email support presenter can tell its screen: the prefilled user info, an error
 * for each field, the attachment size error, and the loading calls inherited from LoadingView.
 * Each method declared here uses OneExecutionStateStrategy.
 */
package ru.velvovex.android.presentation.screens.help.email_support

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.LoadingView

interface EmailSupportView : LoadingView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setInitialUserInfo(name: String, email: String, phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNameError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmailError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoneError(isFieldEmpty: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCommentError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun reportSizeOverflowException()
}
