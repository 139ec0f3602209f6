/*
 * Bottom sheet with five support options. Tapping an option passes that option's display text to
 * the constructor callback and then closes the sheet. Each option has the same click handler
 * except for the string resource.
 */
package ru.velvovex.android.presentation.screens.help.support

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * The callback lives in the constructor; when the system recreates the fragment it uses the
 * no-argument constructor, so after a restore the options only close the sheet.
 */
class SupportBottomSheet(
    private val showHelpScreen: (String) -> Unit
) : WrapContentBottomSheetDialogFragment() {

    constructor() : this({})

    override val layoutResId: Int get() {
        return R.layout.layout_support_options
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside with(view), findViewById searches the inflated layout, but getString is the
        // fragment's method and reads its resources.
        with(view) {
            findViewById<AppCompatTextView>(R.id.problemsWithPurchase).setOnClickListener {
                // The callback gets the resolved text, not the resource ID.
                showHelpScreen(getString(R.string.problems_with_purchase))
                // dismiss runs after the callback, so the callback is always called before the
                // sheet closes.
                dismiss()
            }
            findViewById<AppCompatTextView>(R.id.problemsWithReturn).setOnClickListener {
                showHelpScreen(getString(R.string.problems_with_return))
                dismiss()
            }
            findViewById<AppCompatTextView>(R.id.problemsWithBonuses).setOnClickListener {
                showHelpScreen(getString(R.string.problems_with_bonuses))
                dismiss()
            }
            findViewById<AppCompatTextView>(R.id.errorInApp).setOnClickListener {
                showHelpScreen(getString(R.string.errors_in_app))
                dismiss()
            }
            findViewById<AppCompatTextView>(R.id.otherErrors).setOnClickListener {
                showHelpScreen(getString(R.string.other_problems))
                dismiss()
            }
        }
    }

    companion object {

        const val TAG = "SupportBottomSheet"
    }
}
