/*
 * EditText that formats phone input with a decoro mask chosen by countryCode. The mask watcher is
 * created on first focus or on the first non-empty setText, and isMaskApplied keeps it from being
 * installed twice. Changing countryCode reads the digits through the current mask, swaps in the
 * new slot layout and writes the digits back with setText. setText reformats every non-empty value
 * through a fresh mask before passing it to the base class.
 */
package ru.velvovex.android.presentation.common.castom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import ru.velvovex.android.domain.model.CountryCode
import ru.tinkoff.decoro.Mask
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Основная задача данного компонента автоматически ставить надлежащий
 * формат ввода данных.
 * */

class PhoneEditText : AppCompatEditText {

    private var phoneWatcher: MaskFormatWatcher? = null
    private var isMaskApplied: Boolean = false
    private var visibleMaskPartLength: Int = 1

    /**
     * Код страны, определяющий маску ввода
     * */
    var countryCode: CountryCode = CountryCode.RU
        set(value) {
            field = value
            visibleMaskPartLength =
                when (value) {
                    CountryCode.RU -> 1
                    CountryCode.BL -> 0
                    CountryCode.KZ -> 1
                }

            // Must run before swapMask so the digits come from the old layout; before any mask
            // exists this is an empty string, and setText then leaves the field empty.
            val text = getUnformattedText()

            // Does nothing while phoneWatcher is null, that is, before the first focus or
            // non-empty text.
            phoneWatcher?.swapMask(
                MaskImpl.createTerminated(
                    getSlotsByCountryCode(
                        field
                    )
                )
            )

            setText(text)
        }

    constructor(context: Context) : super(
        context
    )
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun getMask(): Mask? {
        return phoneWatcher?.mask
    }

    fun getUnformattedText(): String {
        return getMask()?.toUnformattedString() ?: ""
    }

    override fun onFocusChanged(
        focused: Boolean, direction: Int, previouslyFocusedRect: Rect?
    ) {
        // Only the first focus gain installs the mask; every later focus change goes straight to
        // super.
        if (!isMaskApplied) {
            if (focused) {
                applyRawNumberType()
                val mask =
                    MaskImpl.createTerminated(
                        getSlotsByCountryCode(countryCode)
                    )
                // Keeps leading hardcoded slots such as the opening bracket visible even before
                // any digit is entered.
                mask.setHideHardcodedHead(false)
                phoneWatcher =
                    MaskFormatWatcher(
                        mask
                    )
                // The fill variant also writes the mask's current text into the field, so the
                // hardcoded head appears on focus; setText uses plain installOn because it
                // supplies its own text.
                phoneWatcher?.installOnAndFill(this)
                isMaskApplied = true
            }
        }

        super.onFocusChanged(
            focused, direction, previouslyFocusedRect
        )
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!text.isNullOrEmpty() && !isMaskApplied) {
            applyRawNumberType()
            val mask =
                MaskImpl.createTerminated(
                    getSlotsByCountryCode(countryCode)
                )
            mask.setHideHardcodedHead(false)
            phoneWatcher = MaskFormatWatcher(mask)
            phoneWatcher?.installOn(this)
            isMaskApplied = true
        }

        val formatted =
            if (!text.isNullOrEmpty()) {
                val mask =
                    MaskImpl.createTerminated(
                        getSlotsByCountryCode(countryCode)
                    )
                // Uses a separate mask so the watcher's state is untouched; with RU slots
                // "9161234567" becomes "(916) 123-45-67".
                mask.insertFront(text)
                mask.toString()
            } else null

        // Null or empty text passes through unchanged.
        super.setText(formatted ?: text, type)
    }

}
