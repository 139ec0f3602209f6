/*
 * The commands the presenter sends to the sheet; with OneExecutionStateStrategy, Moxy delivers
 * each command once and does not replay it to a view that reattaches.
 */
package ru.velvovex.android.presentation.screens.profile.addresses.edit_address

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.presentation.common.base.BaseView

interface EditAddressBottomSheetView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addressesWasUpdated()
}
