/*
 * Phone input made of a country code field and a number field, with a hint whose color marks an
 * error. Setting currentCountryCode updates the PhoneEditText formatting, the code text and the
 * flag icon together. enableShowAnotherCountries opens a picker dialog whose choice comes back
 * through applySelectedCountryCode into that setter. Editing the number resets the hint color that
 * showError turns red. The chosen code is saved by enum name and restored across recreation
 * through SavedState.
 */
package ru.velvovex.android.presentation.common.castom

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.CountryCode
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.common.extension.setDrawable
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.auth.registration.ChooseCountryCode

class EnterPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var currentCountryCode = CountryCode.RU
        /**
         * The private setter is the single place where the code, the number field's formatting and
         * the flag drawable are kept in step.
         */
        private set(code) {
            field = code
            findViewById<PhoneEditText>(R.id.edPhoneNumber).countryCode = code
            findViewById<AppCompatEditText>(R.id.edCountryCode).apply {
                setText(code.value)
                setDrawable(
                    when (code) {
                        CountryCode.RU -> R.drawable.ic_russia
                        CountryCode.KZ -> R.drawable.ic_kazakhstan
                        CountryCode.BL -> R.drawable.ic_belarus
                    }, end = R.drawable.ic_menu_swap
                )
            }
        }

    init {
        View.inflate(context, R.layout.layout_enter_phone, this)
        (findViewById<TextView>(R.id.edPhoneNumber)).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<AppCompatTextView>(R.id.tvPhoneNumberHint)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondaryTextColor
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Must be called before the country field opens the picker; until then a click on it does
     * nothing here.
     */
    fun enableShowAnotherCountries(childFragmentManager: FragmentManager) {
        findViewById<View>(R.id.edCountryCode)
            .setOnDebouncedClickListener {
                // The dialog opens with the current code, and its selection is routed back through
                // the setter so all views update.
                ChooseCountryCode.create(currentCountryCode).apply {
                    onCountrySelected = this@EnterPhoneView::applySelectedCountryCode
                }
                    .show(childFragmentManager, "ChooseCountryCode")
            }
    }

    fun enter(number: String) {
        findViewById<PhoneEditText>(R.id.edPhoneNumber).setText(number)
    }

    /**
     * Spaces are removed only from the country code part; the number part comes unformatted from
     * PhoneEditText.
     */
    fun getPhoneNumberValue(): String {
        return findViewById<EditText>(R.id.edCountryCode).value.replace(" ", "") +
                (findViewById<PhoneEditText>(R.id.edPhoneNumber).getUnformattedText())
    }

    /**
     * Both fields are joined exactly as displayed, with one space between them.
     */
    fun getPhoneNumberWithMask():String{
        return findViewById<EditText>(R.id.edCountryCode).value + " " +
                (findViewById<EditText>(R.id.edPhoneNumber).value)
    }

    fun showError() {
        findViewById<AppCompatTextView>(R.id.tvPhoneNumberHint).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.errorTextColor
            )
        )
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the parent returns a state, the function returns early from inside also with a
        // SavedState wrapper; superState is only reached and returned when it is null.
        val superState: Parcelable? = super.onSaveInstanceState()?.also {
            return SavedState(it).apply {
                code = currentCountryCode.name
            }
        }

        return superState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState carries the code; any other state is handed to the parent unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            state.code?.let {
                // Assigning through the setter restores the formatting and flag as well as the
                // stored code.
                currentCountryCode = CountryCode.valueOf(it)
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    private fun applySelectedCountryCode(code: CountryCode) {
        currentCountryCode = code
    }

    /**
     * Holds the country code as its enum name so it can be written to a Parcel as a plain string.
     */
    private class SavedState : View.BaseSavedState {
        internal var code: String? = null

        constructor(superState: Parcelable) : super(superState) {
        }

        private constructor(parcel: Parcel) : super(parcel) {
            code = parcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(code)
        }

        companion object {
            /**
             * Android reads this static CREATOR field to rebuild the state from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState? {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Blocks typing, focus, cursor and clicks on the number field only; the country code field
     * keeps its own click handling.
     */
    fun disableEdit(){
        findViewById<PhoneEditText>(R.id.edPhoneNumber).apply {
            inputType = InputType.TYPE_NULL
            isFocusable = false
            isCursorVisible = false
            isLongClickable = false
            isClickable = false
        }
    }

}
