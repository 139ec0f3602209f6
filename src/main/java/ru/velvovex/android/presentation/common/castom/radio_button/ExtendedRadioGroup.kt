/*
 * Makes ExtendedRadioButton children behave as a single-choice group. Each one added gets a click
 * listener that unchecks every ExtendedRadioButton child, checks the clicked one and reports it to
 * a Kotlin lambda listener. The platform checked-change listener is blocked at compile time, so
 * callers must use the lambda overload.
 */
package ru.velvovex.android.presentation.common.castom.radio_button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import kotlin.DeprecationLevel

class ExtendedRadioGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : RadioGroup(context, attributeSet) {

    private var onRadioBtnCheckedListener: (group: RadioGroup, checkedView: ExtendedRadioButton) -> Unit =
            { _, _ -> }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is ExtendedRadioButton) {
            // This replaces any click listener already set on the button. Clicking the button that
            // is already checked does nothing.
            child.setOnClickListener {
                if (!(it as ExtendedRadioButton).isChecked) {
                    setAllButtonsToUnselectedState()

                    it.isChecked = true

                    onRadioBtnCheckedListener(this@ExtendedRadioGroup, it)
                }
            }
        }
        super.addView(child, index, params)
    }

    fun setOnCheckedChangeListener(listener: (group: RadioGroup, checkedView: ExtendedRadioButton) -> Unit) {
        onRadioBtnCheckedListener = listener
    }

    private fun setAllButtonsToUnselectedState() {
        (0..childCount)
                .mapNotNull { getChildAt(it) as? ExtendedRadioButton }
                .forEach { it.isChecked = false }
    }

    /**
     * The ERROR level makes any call to this overload fail to compile, and the empty body ignores
     * the listener.
     */
    @Deprecated("Don't used", level = DeprecationLevel.ERROR)
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    }
}
