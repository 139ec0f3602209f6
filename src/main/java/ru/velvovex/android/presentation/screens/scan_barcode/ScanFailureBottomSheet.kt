/*
 * Shows a bottom sheet after a failed scan. Whether the user cancels it or taps its accept button,
 * it reports RESULT_CODE_DISMISSED to the hosting parent fragment through onActivityResult, so the
 * parent handles both exits alike.
 */
package ru.velvovex.android.presentation.screens.scan_barcode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ScanFailureBottomSheet : WrapContentBottomSheetDialogFragment() {

    override val layoutResId = R.layout.fragment_scan_failure_bottomsheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keep the screen behind the sheet undimmed
        val window = dialog.window ?: return dialog
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Request code is always 0; with no parent fragment the result is not delivered.
        parentFragment?.onActivityResult(
            0,
            RESULT_CODE_DISMISSED,
            null,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismiss() does not trigger onCancel, so the parent is notified here explicitly, once for
        // this path.
        view.findViewById<View>(R.id.scanFailureAccept).setOnDebouncedClickListener {
            dismiss()
            parentFragment?.onActivityResult(
                0,
                RESULT_CODE_DISMISSED,
                null,
            )
        }
    }

    companion object {
        const val RESULT_CODE_DISMISSED = 101922
    }
}
