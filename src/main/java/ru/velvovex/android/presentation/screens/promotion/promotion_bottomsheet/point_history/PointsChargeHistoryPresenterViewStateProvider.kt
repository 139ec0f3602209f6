/*
 * Supplies Moxy with a new PointsChargeHistoryView$$State as the presenter's view state.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.point_history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PointsChargeHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PointsChargeHistoryView$$State`()
    }

}
