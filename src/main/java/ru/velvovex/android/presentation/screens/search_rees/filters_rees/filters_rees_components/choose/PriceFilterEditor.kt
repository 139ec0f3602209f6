/*
 * Lets the user narrow a price range through two text fields and a range seek bar that stay in
 * sync. The fragment arguments carry the available bounds and any current selection, and
 * initPriceFields loads them into the fields and the bar. Keystrokes move the bar without touching
 * the fields. Losing focus or pressing Apply clamps the values and rewrites both fields, while
 * dragging the bar rewrites the fields unless canFieldsUpdate is false. Apply and Clear report to
 * the parent fragment through Callback, and a keyboard height provider, attached only while
 * resumed, clears field focus when the keyboard hides.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.choose

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import kotlin.math.max
import kotlin.math.min

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentChoosePriceFilterBinding
import ru.velvovex.android.domain.model.catalog.CatalogPriceRange
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.KeyboardHeightObserver
import ru.velvovex.android.presentation.common.extension.KeyboardHeightProvider
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

@Deprecated("Now using NewFilters")
class PriceFilterEditor : WrapContentBottomSheetDialogFragment(), KeyboardHeightObserver {

    companion object {
        const val TAG = "PriceFilterEditor"

        private const val ARG_FILTER_PRICE_MIN = "arg_filter_price_min"
        private const val ARG_FILTER_PRICE_MAX = "arg_filter_price_max"
        private const val ARG_FILTER_PRICE_SELECTED_MIN = "arg_filter_price_selected_min"
        private const val ARG_FILTER_PRICE_SELECTED_MAX = "arg_filter_price_selected_max"

        /**
         * Both bounds are always stored, but a selected value is put into the bundle only when it
         * is non-null, so its key is otherwise absent.
         */
        fun create(
            min: Float,
            max: Float,
            selectedMin: Float?,
            selectedMax: Float?
        ): PriceFilterEditor = PriceFilterEditor().apply {
            arguments = bundleOf(
                ARG_FILTER_PRICE_MIN to min,
                ARG_FILTER_PRICE_MAX to max
            )
            selectedMin?.let { arguments!!.putFloat(ARG_FILTER_PRICE_SELECTED_MIN, it) }
            selectedMax?.let { arguments!!.putFloat(ARG_FILTER_PRICE_SELECTED_MAX, it) }
        }

        /**
         * Widens the bounds so that the selected values fit inside them. For example, minAvailable
         * 100 with minSelected 80 gives min 80, and maxAvailable 500 with maxSelected 600 gives
         * max 600. With no selection, the available bounds are used as they are.
         */
        fun create(prices: CatalogPriceRange): PriceFilterEditor = create(
            min = prices.minSelected?.let { min(it, prices.minAvailable) } ?: prices.minAvailable,
            max = prices.maxSelected?.let { max(it, prices.maxAvailable) } ?: prices.maxAvailable,
            selectedMin = prices.minSelected,
            selectedMax = prices.maxSelected
        )
    }

    override val layoutResId: Int = R.layout.fragment_choose_price_filter
    private var _binding: FragmentChoosePriceFilterBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val min: Float by argument(ARG_FILTER_PRICE_MIN)
    private val max: Float by argument(ARG_FILTER_PRICE_MAX)

    private val selectedMin: Float? by argument(ARG_FILTER_PRICE_SELECTED_MIN)
    private val selectedMax: Float? by argument(ARG_FILTER_PRICE_SELECTED_MAX)

    /**
     * Created in onViewCreated, given this fragment as observer only between onResume and onPause,
     * and closed in onDestroy.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AdjustResizeBottomSheetDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentChoosePriceFilterBinding.bind(view.findViewById(R.id.root))
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity())
        // start() is deferred with post, so it runs on a later pass of the content view's message
        // queue rather than in the middle of view setup.
        requireActivity().window?.decorView?.findViewById<View>(android.R.id.content)
            ?.post {
                keyboardHeightProvider?.start()
            }
        initPriceFields()
        // Clear does not touch the fields itself; it shows the loading overlay and asks the
        // parent, and resetPriceFilter is what hides the overlay and restores the full range.
        binding.tvClear.setOnDebouncedClickListener {
            showLoading()
            (parentFragment as? Callback)?.onResetPriceFilter()
        }
        binding.btnApply.setOnDebouncedClickListener {
            // The fields are clamped and rewritten first, so the text read back below is already
            // inside min..max, and an empty field falls back to the matching bound.
            val isParsed = applyPriceSeekBarProgress(
                newMin = binding.etPriceMin.text.toString(),
                newMax = binding.etPriceMax.text.toString(),
                updateFields = true
            )

            if (isParsed) {
                val newMin = binding.etPriceMin.text.toString()
                    .takeIf { it.isNotEmpty() }?.let(String::toFloat) ?: min
                val newMax = binding.etPriceMax.text.toString()
                    .takeIf { it.isNotEmpty() }?.let(String::toFloat) ?: max
                (parentFragment as? Callback)?.onApplyPriceFilter(newMin, newMax)
                dismiss()
            }
        }
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // Clearing focus fires the fields' focus listeners, which clamp the typed values and
        // rewrite both fields.
        if (height <= 0) {
            // If height of keyboard is zero then it means it is not shown so, clearing focus from all etText fields
            if (binding.etPriceMin?.hasFocus() == true) {
                binding.etPriceMin?.clearFocus()
            }
            if (binding.etPriceMax?.hasFocus() == true) {
                binding.etPriceMax?.clearFocus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pan mode applies only while this sheet is resumed; onPause switches back to resize mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        keyboardHeightProvider?.apply {
            setKeyboardHeightObserver(this@PriceFilterEditor)
        }
    }

    override fun onPause() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Removing the observer here means keyboard changes are not delivered while the fragment
        // is paused.
        keyboardHeightProvider?.apply {
            setKeyboardHeightObserver(null)
        }

        super.onPause()
    }

    override fun onDestroy() {
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
        super.onDestroy()
    }

    /**
     * Sets both fields and the bar back to the full min..max bounds. Each setText fires the text
     * watchers, which move the bar, and the explicit setProgress below then puts it at the full
     * range.
     */
    fun resetPriceFilter() {
        hideLoading()
        binding.etPriceMin.setText(min.toInt().toString())
        binding.etPriceMax.setText(max.toInt().toString())
        with(binding.priceSeekBar) {
            // Equal bounds are given a one-unit span. For example, min = max = 50 gives a range of
            // 50..51 with progress at 50..50.
            this.setRange(min, if (min == max) min + 1 else max)
            this.setProgress(min, max)
        }
    }

    private fun initPriceFields() {
        binding.etPriceMin.apply {
            // toInt truncates, so a selection of 99.9 is shown as 99.
            setText(selectedMin?.toInt()?.toString() ?: min.toInt().toString())
            // The watcher is added after the initial setText, so loading the starting value does
            // not run applyPriceSeekBarProgress.
            addTextChangedListener(minTextChangedListener)
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    applyPriceSeekBarProgress(
                        newMin = binding.etPriceMin.text.toString(),
                        newMax = binding.etPriceMax.text.toString(),
                        updateFields = true
                    )
                }
            }
        }
        binding.etPriceMax.apply {
            setText(selectedMax?.toInt()?.toString() ?: max.toInt().toString())
            addTextChangedListener(maxTextChangedListener)
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    applyPriceSeekBarProgress(
                        newMin = binding.etPriceMin.text.toString(),
                        newMax = binding.etPriceMax.text.toString(),
                        updateFields = true
                    )
                }
            }
        }
        with(binding.priceSeekBar) {
            this.setRange(min, if (min == max) min + 1 else max)
            // Progress is set before the range listener is registered, so the starting values do
            // not overwrite the field texts.
            this.setProgress(selectedMin ?: min, selectedMax ?: max)

            setProgressHeight(dip(8))
            setProgressRadius(dip(5.5F))

            setOnRangeChangedListener(object : OnRangeChangedListener {

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) = Unit

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) = Unit

                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Only bar movements that did not come from applyPriceSeekBarProgress rewrite
                    // the fields. With min 100, typing "1" on the way to "150" moves the bar to
                    // 100, but without this guard the field would be replaced with "100" mid-edit.
                    if (canFieldsUpdate) {
                        binding.etPriceMin.setText(leftValue.toInt().toString())
                        binding.etPriceMax.setText(rightValue.toInt().toString())
                    }
                }
            })
        }
    }

    /**
     * Runs on every keystroke in the min field with updateFields false, so the bar follows the
     * typed text while the field keeps exactly what the user entered.
     */
    private val minTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun afterTextChanged(s: Editable?) = Unit

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            s?.run {
                // s is the min field's new text, paired with the current text of the max field.
                applyPriceSeekBarProgress(
                    newMin = s.toString(),
                    newMax = binding.etPriceMax.text.toString(),
                    updateFields = false
                )
            }
        }
    }
    private val maxTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun afterTextChanged(s: Editable?) = Unit

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            s?.run {
                // s is the max field's new text, paired with the current text of the min field.
                applyPriceSeekBarProgress(
                    newMin = binding.etPriceMin.text.toString(),
                    newMax = s.toString(),
                    updateFields = false
                )
            }
        }
    }

    /**
     * Set to false only around the setProgress call in applyPriceSeekBarProgress; onRangeChanged
     * reads it.
     */
    private var canFieldsUpdate: Boolean = true
    private fun applyPriceSeekBarProgress(
        newMin: String,
        newMax: String,
        updateFields: Boolean = false
    ): Boolean {
        // Each value is clamped into min..max, and an empty text means the matching bound. For
        // example, with bounds 100..500, a min of "50" becomes 100 and a max of "700" becomes 500.
        var minNorm = when {
            newMin.isEmpty() -> min
            newMin.toFloat() <= min -> min
            newMin.toFloat() >= max -> max
            else -> newMin.toFloat()
        }
        var maxNorm = when {
            newMax.isEmpty() -> max
            newMax.toFloat() >= max -> max
            newMax.toFloat() <= min -> min
            else -> newMax.toFloat()
        }
        // Crossed values are resolved by raising the max. For example, a min of 400 with a max of
        // 200 leaves both at 400.
        if (minNorm > maxNorm) {
            maxNorm = minNorm
        }
        // Each field's watcher is removed while its text is rewritten, so the setText does not
        // call back into this method.
        if (updateFields) {
            binding.etPriceMin.apply {
                removeTextChangedListener(minTextChangedListener)
                setText(minNorm.toInt().toString())
                addTextChangedListener(minTextChangedListener)
            }
            binding.etPriceMax.apply {
                removeTextChangedListener(maxTextChangedListener)
                setText(maxNorm.toInt().toString())
                addTextChangedListener(maxTextChangedListener)
            }
        }
        // Keep the seek bar listener from rewriting the fields while progress is set here
        canFieldsUpdate = false
        binding.priceSeekBar.setProgress(minNorm, maxNorm)
        canFieldsUpdate = true
        // The result is true on every path through this method, so the Apply handler's check
        // always passes.
        return true
    }

    private fun showLoading() {
        binding.loadingScreen.loadingIndicatorAllScreen.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingScreen.loadingIndicatorAllScreen.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the fragment can outlive its view; later access through binding
        // would throw.
        _binding = null
    }

    /**
     * Implemented by the parent fragment. The safe casts at the call sites skip the call when the
     * parent does not implement it, so Apply still dismisses the sheet and Clear still shows the
     * loading overlay.
     */
    interface Callback {
        fun onApplyPriceFilter(selectedMin: Float, selectedMax: Float)
        fun onResetPriceFilter()
    }
}
