package ru.velvovex.android.presentation.screens.preorder.bottomsheets

import android.os.Bundle
import android.view.View
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * Sheet offering two ways out; each button closes the sheet and then runs its callback. A sheet
 * recreated by the system has no callbacks and closes itself before it has a view.
 */
class ToWatchHereBottomSheet(
    private val toChangePaymentType: (() -> Unit)?,
    private val toChangeProductCount: (() -> Unit)?
) : BaseBottomSheetDialogFragment() {
    constructor() : this(null, null)

    override val layoutResId: Int = R.layout.layout_to_watch_here

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (toChangePaymentType == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() runs before the callback, so whatever the callback opens appears after this
        // sheet is closed rather than underneath it.
        view.findViewById<View>(R.id.toChangePaymentType).setOnDebouncedClickListener {
            dismiss()
            toChangePaymentType?.invoke()
        }

        view.findViewById<View>(R.id.toChangeProductCount).setOnDebouncedClickListener {
            dismiss()
            toChangeProductCount?.invoke()
        }
    }

    companion object {
        /**
         * Tag used to find this sheet in the fragment manager.
         */
        val TAG: String = ToWatchHereBottomSheet::class.java.simpleName
    }
}
