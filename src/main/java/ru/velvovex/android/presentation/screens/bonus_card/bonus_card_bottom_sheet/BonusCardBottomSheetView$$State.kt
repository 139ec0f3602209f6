/*
 * Buffers and replays the bonus card view calls for Moxy. Each method wraps its arguments in a
 * command and hands it to viewCommands.beforeApply, which stores it according to the command's
 * strategy. If views are attached, the method then calls itself on every view and lets afterApply
 * finish the strategy's bookkeeping. With no view attached it returns after storing, so the
 * command reaches a view that attaches later. Five commands use AddToEndSingleStrategy, which
 * keeps only the newest command of each class. dismiss uses OneExecutionStateStrategy.
 */
package ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet

import android.graphics.Bitmap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.profile.KariClub

open class `BonusCardBottomSheetView$$State` :
    MvpViewState<BonusCardBottomSheetView>(), BonusCardBottomSheetView {

    override fun updateElectronicCheckState(state: Boolean) {
        UpdateElectronicCheckStateCommand(state).apply {
            viewCommands.beforeApply(this)
            // Returning here skips afterApply, leaving the stored command for the next attached
            // view.
            if (hasNotView()) return
            views.forEach { it.updateElectronicCheckState(state) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the newest flag survives: calling with true and then false leaves one stored command
     * holding false.
     */
    inner class UpdateElectronicCheckStateCommand(val state: Boolean) : ViewCommand<BonusCardBottomSheetView>("updateElectronicCheckState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusCardBottomSheetView) {
            view.updateElectronicCheckState(state)
        }
    }

    override fun showProgressChangeElectronicCheckState() {
        ShowProgressChangeElectronicCheckStateCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showProgressChangeElectronicCheckState() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Show and hide are separate classes, so both can stay stored, and the replay ends with
     * whichever was called last.
     */
    inner class ShowProgressChangeElectronicCheckStateCommand : ViewCommand<BonusCardBottomSheetView>("showProgressChangeElectronicCheckState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusCardBottomSheetView) {
            view.showProgressChangeElectronicCheckState()
        }
    }

    override fun hideProgressChangeElectronicCheckState() {
        HideProgressChangeElectronicCheckStateCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideProgressChangeElectronicCheckState() }
            viewCommands.afterApply(this)
        }
    }

    inner class HideProgressChangeElectronicCheckStateCommand : ViewCommand<BonusCardBottomSheetView>("hideProgressChangeElectronicCheckState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusCardBottomSheetView) {
            view.hideProgressChangeElectronicCheckState()
        }
    }

    override fun updateBonusCardQRCode(cardBitmap: Bitmap?) {
        UpdateBonusCardQRCodeCommand(cardBitmap).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.updateBonusCardQRCode(cardBitmap) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * A null bitmap is stored as well, so a replay can clear the shown code.
     */
    inner class UpdateBonusCardQRCodeCommand(val cardBitmap: Bitmap?) : ViewCommand<BonusCardBottomSheetView>("updateBonusCardQRCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusCardBottomSheetView) {
            view.updateBonusCardQRCode(cardBitmap)
        }
    }

    override fun userCardInfo(kariClub: KariClub) {
        UserCardInfoCommand(kariClub).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.userCardInfo(kariClub) }
            viewCommands.afterApply(this)
        }
    }

    inner class UserCardInfoCommand(val kariClub: KariClub) : ViewCommand<BonusCardBottomSheetView>("userCardInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusCardBottomSheetView) {
            view.userCardInfo(kariClub)
        }
    }

    override fun dismiss() {
        DismissCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.dismiss() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Held while no view is attached and dropped once applied, so a recreated view is not
     * dismissed again.
     */
    inner class DismissCommand : ViewCommand<BonusCardBottomSheetView>("dismiss", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusCardBottomSheetView) {
            view.dismiss()
        }
    }

}
