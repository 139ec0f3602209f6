package ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.range

import android.os.Bundle
import android.view.View

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.databinding.FragmentChoosePriceFilterBinding
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * Range (from-to) filter sheet, on the layout of the price editor. Edits stay local to the sheet
 * until Apply writes them into filter.selectedRangeData; Clear only moves the fields back to the
 * full range. The filter and the callback live in the constructor, so a sheet recreated by the
 * system has neither; it then closes itself before it has a view.
 */
class RangeFilterBottomSheet(
    private val givenFilter: FilterMenuItem?,
    val onSelected: () -> Unit
) : WrapContentBottomSheetDialogFragment() {
    constructor() : this(null, {})

    /**
     * Read only from the view, which a sheet recreated without a filter never gets.
     */
    val filter: FilterMenuItem get() = givenFilter!!

    override val layoutResId = R.layout.fragment_choose_price_filter

    private var _binding: FragmentChoosePriceFilterBinding? = null

    private val binding: FragmentChoosePriceFilterBinding
        get() = _binding!!

    private val range: CatalogResponseFilters.RangeData
        get() = filter.originalFilterItem.data as CatalogResponseFilters.RangeData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (givenFilter == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentChoosePriceFilterBinding.bind(view.findViewById(R.id.root))
        binding.tvTitle.text = filter.originalFilterItem.name
        binding.loadingScreen.root.hide()

        val selected = filter.selectedRangeData ?: range
        with(binding.priceSeekBar) {
            // Equal bounds are widened by 1 so the bar never has an empty range.
            setRange(range.min.toFloat(), (if (range.min == range.max) range.min + 1 else range.max).toFloat())
            setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                    if (isFromUser) showValues(leftValue.toInt(), rightValue.toInt())
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) = Unit

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) = Unit
            })
        }
        showValues(selected.min, selected.max)

        binding.tvClear.setOnDebouncedClickListener { showValues(range.min, range.max) }
        binding.btnApply.setOnDebouncedClickListener {
            val (min, max) = readValues()
            filter.selectedRangeData = CatalogResponseFilters.RangeData(max = max, min = min)
            dismiss()
            onSelected()
        }
    }

    private fun showValues(min: Int, max: Int) {
        binding.etPriceMin.setText(min.toString())
        binding.etPriceMax.setText(max.toString())
        binding.priceSeekBar.setProgress(min.toFloat(), max.toFloat())
    }

    /**
     * The typed values clamped into the filter's bounds; an empty or unreadable field means the
     * bound itself, and a min above max raises max to min.
     */
    private fun readValues(): Pair<Int, Int> {
        val min = binding.etPriceMin.text.toString().toIntOrNull()?.coerceIn(range.min, range.max) ?: range.min
        val max = binding.etPriceMax.text.toString().toIntOrNull()?.coerceIn(range.min, range.max) ?: range.max
        return min to maxOf(min, max)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "RangeFilterBottomSheet"
    }
}
