/*
 * Bottom sheet that shows the guarantee and exchange layout and has no behaviour of its own.
 */
package ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets

import androidx.fragment.app.FragmentManager

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment

class GuaranteeExchangeBottomSheet() : BaseBottomSheetDialogFragment() {

    private val TAG: String = "GuaranteeExchangeBottomSheet"
    override val layoutResId: Int = R.layout.layout_guarantee_and_exchange

    /**
     * Shows the sheet under its private TAG, so callers need only a FragmentManager.
     */
    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, TAG)
    }
}
