package ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment

/**
 * Generic bottom sheet showing any layout; the layout id is fixed per instance through the
 * constructor.
 */
class SimpleLayoutBottomSheet(
    @LayoutRes val layoutId: Int,
    private val updateView: ((view: View) -> Unit)? = null
) : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "SimpleLayoutBottomSheet"
    }

    override val layoutResId: Int = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the caller fill or bind the inflated layout after the base setup.
        updateView?.invoke(view)
    }
}
