/*
 * Shows a promo-code field and, when the order's promo status asks for it, a second
 * confirmation-code field, and turns button taps into calls to one callback. setup takes the
 * current promo state, adds text watchers that show each apply button only while its field has
 * text, styles the message line by status, and decides whether the promo button applies or
 * deletes. The callback receives the typed promo code, the promo and confirmation codes joined
 * with "=", or null to remove the promo. All state lives in the inflated child views, looked up by
 * id each time they are used.
 */
package ru.velvovex.android.presentation.screens.preorder.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.textfield.TextInputLayout

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.basket.OrderInfo.PromocodeInfo
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show

class PromoCodesComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        // The layout is attached to this view itself, so every later findViewById call finds its
        // children here; the view fills the parent's width and wraps its content's height.
        inflate(R.layout.component_promo_code_preorder, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null promocodeOrder means no promo is attached to the order, and the field is reset to an
     * empty, editable state.
     */
    fun setup(promocodeOrder: PromocodeInfo?, onApplyPromocode: (promocode: String?) -> Unit) {
        findViewById<View>(R.id.promoCodesLayout).show()

        findViewById<AppCompatEditText>(R.id.promoCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The format check runs on every edit, including the setText calls made by setup
                // and resetEditPromocode.
                checkFormatPromoCode()
                findViewById<View>(R.id.applyPromoCode).visibility =
                    if (findViewById<AppCompatEditText>(R.id.promoCode).text?.isNotEmpty() == true) VISIBLE else GONE
            }
        })

        findViewById<AppCompatEditText>(R.id.confirmationCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                findViewById<View>(R.id.applyConfirmationCode).visibility =
                    if (findViewById<AppCompatEditText>(R.id.confirmationCode).text?.isNotEmpty() == true) VISIBLE else GONE
            }
        })


        promocodeOrder?.apply {
            // setText fires the watcher above, which may set a format error, so the server message
            // must be assigned after this line to win.
            findViewById<AppCompatEditText>(R.id.promoCode).setText(promocode)

            // The message always goes through the error slot, and the style picked below decides
            // how it reads: APPLYED_OK switches to InputError_Ok, PVC_REQUIRED keeps the neutral
            // style and reveals the confirmation field, and any other status gets InputError_Err.
            findViewById<TextInputLayout>(R.id.promoCodeInputLayout).setErrorTextAppearance(R.style.PickupPointItemCounter)
            findViewById<TextInputLayout>(R.id.promoCodeInputLayout).error = message
            if (status == PromocodeInfo.Status.APPLYED_OK) {
                findViewById<TextInputLayout>(R.id.promoCodeInputLayout).setHelperTextTextAppearance(R.style.PickupPointItemCounter)
                findViewById<TextInputLayout>(R.id.promoCodeInputLayout).setErrorTextAppearance(R.style.InputError_Ok)
            }
            else if (status == PromocodeInfo.Status.PVC_REQUIRED) {
                findViewById<TextInputLayout>(R.id.promoCodeInputLayout).setErrorTextAppearance(R.style.PickupPointItemCounter)
                findViewById<View>(R.id.confirmationCodeLayout).show()
            } else {
                findViewById<TextInputLayout>(R.id.promoCodeInputLayout).setErrorTextAppearance(R.style.InputError_Err)
            }

            // The confirmation button is rebound only while its field is empty; a tap sends the
            // combined code through createNewPromocod.
            if (findViewById<AppCompatEditText>(R.id.confirmationCode).text?.isEmpty() == true) {
                findViewById<AppCompatTextView>(R.id.applyConfirmationCode).setText(R.string.apply)
                findViewById<AppCompatTextView>(R.id.applyConfirmationCode).setOnClickListener {
                    createNewPromocod(onApplyPromocode)
                }
                findViewById<AppCompatEditText>(R.id.confirmationCode).isEnabled = true
            }

            // A final result hides the confirmation area and empties it, so a later PVC_REQUIRED
            // starts with a blank field.
            if (status == PromocodeInfo.Status.APPLYED_FAIL ||
                status == PromocodeInfo.Status.APPLYED_OK
            ) {
                findViewById<View>(R.id.confirmationCodeLayout).hide()
                clearConfirmationCode()
            }

            // An empty applied code leaves the button in apply mode; otherwise the field is locked
            // and the same button becomes delete, sending null and hiding the confirmation area.
            if (promocode.isEmpty()) {
                findViewById<AppCompatTextView>(R.id.applyPromoCode).setText(R.string.apply)
                findViewById<AppCompatTextView>(R.id.applyPromoCode).setOnClickListener {
                    onApplyPromocode.invoke(findViewById<AppCompatEditText>(R.id.promoCode).text.toString())
                }
                findViewById<AppCompatEditText>(R.id.promoCode).isEnabled = true
            } else {
                findViewById<AppCompatTextView>(R.id.applyPromoCode).setText(R.string.delete_hint)
                findViewById<AppCompatTextView>(R.id.applyPromoCode).setOnClickListener {
                    onApplyPromocode.invoke(null)
                    findViewById<View>(R.id.confirmationCodeLayout).hide()
                    clearConfirmationCode()
                }
                findViewById<AppCompatEditText>(R.id.promoCode).isEnabled = false
            }
        } ?: run {
            resetEditPromocode(onApplyPromocode)
        }
    }

    /**
     * Joins both fields with "=": promo "SALE-10" and confirmation "1234" give "SALE-10=1234", and
     * an empty confirmation gives "SALE-10=".
     */
    fun createNewPromocod(onApplyPromocode: (promocode: String?) -> Unit) {
        val promocodes = findViewById<AppCompatEditText>(R.id.promoCode).text.toString() + "=" +
            findViewById<AppCompatEditText>(R.id.confirmationCode).text
        onApplyPromocode.invoke(promocodes)
    }

    /**
     * Clearing the text also fires the watcher, which hides the apply button until the user types
     * again.
     */
    private fun resetEditPromocode(onApplyPromocode: (promocode: String?) -> Unit) {
        findViewById<AppCompatEditText>(R.id.promoCode).isEnabled = true
        findViewById<AppCompatEditText>(R.id.promoCode).setText("")
        findViewById<AppCompatTextView>(R.id.applyPromoCode).setText(R.string.apply)
        findViewById<TextInputLayout>(R.id.promoCodeInputLayout).error = null
        findViewById<AppCompatTextView>(R.id.applyPromoCode).setOnClickListener {
            onApplyPromocode.invoke(findViewById<AppCompatEditText>(R.id.promoCode).text.toString())
        }
    }

    fun clearConfirmationCode() {
        // Text is set only when something is there, so the watcher does not fire for a field that
        // is already empty.
        if (findViewById<AppCompatEditText>(R.id.confirmationCode).text!!.isNotEmpty()) findViewById<AppCompatEditText>(R.id.confirmationCode).setText(null)
    }

    /**
     * Accepts one or more Latin letters, digits or hyphens: "AB-12" clears the error, while "AB
     * 12" fails on the space and shows wrong_symbol; an empty field shows no error.
     */
    private fun checkFormatPromoCode() {
        val pattern = "^[a-zA-Z0-9-]+$".toRegex()
        val promoCodeText = findViewById<AppCompatEditText>(R.id.promoCode).text?.toString() ?: ""

        if (promoCodeText.isNotEmpty()) {
            findViewById<TextInputLayout>(R.id.promoCodeInputLayout).error =
                if (!pattern.matches(promoCodeText)) getString(R.string.wrong_symbol) else null
        } else {
            findViewById<TextInputLayout>(R.id.promoCodeInputLayout).error = null
        }
    }
}
