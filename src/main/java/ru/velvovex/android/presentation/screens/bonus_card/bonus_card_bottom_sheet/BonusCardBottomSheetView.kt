/*
 * Declares the calls the presenter makes on the bonus card sheet. The strategy annotations decide
 * how the state class stores and replays each one.
 */
package ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet

import android.graphics.Bitmap
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.presentation.common.base.BaseView

interface BonusCardBottomSheetView : BaseView {

    @AddToEndSingle
    fun updateElectronicCheckState(state: Boolean)

    @AddToEndSingle
    fun showProgressChangeElectronicCheckState()
    @AddToEndSingle
    fun hideProgressChangeElectronicCheckState()

    @AddToEndSingle
    fun updateBonusCardQRCode(cardBitmap: Bitmap?)

    @AddToEndSingle
    fun userCardInfo(kariClub: KariClub)

    /**
     * Runs once and is not replayed, so recreating the view does not close it again.
     */
    @OneExecution
    fun dismiss()

}
