/*
 * Bottom sheet for picking one of three country codes with radio buttons. create() stores the
 * current code's name in the arguments, onViewCreated checks the matching button and labels each
 * button with its code and country name, and the apply button reports the checked code through
 * onCountrySelected before closing. The callback is a plain property, so the caller must assign it
 * after create().
 */
package ru.velvovex.android.presentation.screens.auth.registration

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.CountryCode
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ChooseCountryCode : WrapContentBottomSheetDialogFragment() {

    override val layoutResId = R.layout.fragment_choose_country_code

    private val _currentCode: String by argument(ARG_CURRENT_CODE, "")

    /**
     * Resolved lazily from the argument name written by create(); valueOf throws if the stored
     * text names no CountryCode constant.
     */
    private val currentCode: CountryCode by lazy { CountryCode.valueOf(_currentCode) }

    /**
     * Not saved with the fragment, which is why a restored instance closes itself instead of
     * reporting to a no-op.
     */
    var onCountrySelected: (CountryCode) -> Unit = { }

    companion object {
        const val TAG = "ChooseCountryCode"

        fun create(currentCode: CountryCode) = ChooseCountryCode().apply {
            arguments = Bundle().apply {
                putString(ARG_CURRENT_CODE, currentCode.name)
            }
        }

        private const val ARG_CURRENT_CODE = "current_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Close the sheet when it is restored from saved state
        if (savedInstanceState != null) dismiss()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initItems(currentCode)
        val btnApply: View = view.findViewById(R.id.btnApply)
        btnApply.setOnDebouncedClickListener {
            onCountrySelected(getSelectedCode())
            dismiss()
        }
    }

    private fun getSelectedCode(): CountryCode {
        // Any id not listed, including no button checked or no view, falls back to RU.
        return when (view?.findViewById<RadioGroup>(R.id.radioGroup)?.checkedRadioButtonId) {
            R.id.radioBtnKz -> CountryCode.KZ
            R.id.radioBtnBl -> CountryCode.BL
            else -> CountryCode.RU
        }
    }

    private fun initItems(code: CountryCode) {
        // A code other than these three leaves every button unchecked, so applying without a
        // choice reports RU.
        when (code) {
            CountryCode.RU -> view?.findViewById<AppCompatRadioButton>(R.id.radioBtnRu)?.isChecked = true
            CountryCode.KZ -> view?.findViewById<AppCompatRadioButton>(R.id.radioBtnKz)?.isChecked = true
            CountryCode.BL -> view?.findViewById<AppCompatRadioButton>(R.id.radioBtnBl)?.isChecked = true
            else -> {}
        }

        view?.findViewById<AppCompatRadioButton>(R.id.radioBtnRu)?.text =
            buildSpanString(CountryCode.RU.value, getString(R.string.ru_country))

        view?.findViewById<AppCompatRadioButton>(R.id.radioBtnKz)?.text =
            buildSpanString(CountryCode.KZ.value, getString(R.string.kz_country))

        view?.findViewById<AppCompatRadioButton>(R.id.radioBtnBl)?.text =
            buildSpanString(CountryCode.BL.value, getString(R.string.bl_country))

    }

    private fun buildSpanString(code: String, country: String): SpannedString {
        val ssb = SpannableStringBuilder()
        // The code is drawn in the primary text color followed by two spaces, then the country
        // name in the secondary color, e.g. code X and country Y give "X  Y" in two colors.
        ssb.inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))) {
            append(code)
            append("  ")
        }
        ssb.inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.secondaryTextColor))) {
            append(country)
        }
        return SpannedString(ssb)
    }
}
