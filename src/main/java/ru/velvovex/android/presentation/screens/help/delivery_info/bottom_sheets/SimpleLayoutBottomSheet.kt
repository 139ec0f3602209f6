package ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment

/**
 * Generic bottom sheet showing any layout; the layout id is fixed per instance through the
 * constructor, so a sheet recreated by the system has none and closes itself before it has a view.
 */
class SimpleLayoutBottomSheet(
    @LayoutRes val layoutId: Int,
    private val updateView: ((view: View) -> Unit)? = null
) : BaseBottomSheetDialogFragment() {
    constructor() : this(0)

    companion object {
        const val TAG = "SimpleLayoutBottomSheet"
    }

    override val layoutResId: Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId == 0) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the caller fill or bind the inflated layout after the base setup.
        updateView?.invoke(view)
    }
}
