/*
 * Shows a bottom sheet that subscribes one email to price-drop alerts. The email field is
 * prefilled, the subscribe button is enabled only while the text passes isEmail, and a click hands
 * the text to the callback and closes the sheet.
 */
package ru.velvovex.android.presentation.screens.product.detail.subscribes

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.isEmail
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * The email and the callback live in the constructor, so a sheet recreated by the system has no
 * callback to subscribe with; it then closes itself before it has a view.
 */
class SubscribeForPriceDropBottomSheet(
    val email: String,
    private val toSubscribe: ((String) -> Unit)?
) : WrapContentBottomSheetDialogFragment() {
    /**
     * The fragment framework uses this no-argument constructor on recreation; its null callback
     * makes onCreate dismiss the sheet.
     */
    constructor() : this("", null)

    companion object {

        val TAG = "SubscribeForPriceDropBottomSheet"
    }

    override val layoutResId: Int = R.layout.layout_subscribe_for_price_drop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        if (toSubscribe == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.toSubscribe).setOnDebouncedClickListener {
            val enteredEmail = view.findViewById<TextInputEditText>(R.id.email).text.toString()
            // The property is nullable, so the call is guarded, though a sheet without a callback
            // closes before it has a view.
            toSubscribe?.invoke(enteredEmail)
            dismiss()
        }
        val emailInput = view.findViewById<TextInputEditText>(R.id.email)
        emailInput.setText(this.email)
        // This explicit check is needed because the listener is added after setText and misses the
        // prefill.
        checkStateSubscribeButton()
        emailInput.addTextChangedListener(
            afterTextChanged = {
                checkStateSubscribeButton()
            }
        )
    }

    private fun checkStateSubscribeButton() {
        val enteredEmail = view?.findViewById<TextInputEditText>(R.id.email)?.text.toString()
        view?.findViewById<MaterialButton>(R.id.toSubscribe)?.isEnabled = enteredEmail.isEmail()
    }
}
