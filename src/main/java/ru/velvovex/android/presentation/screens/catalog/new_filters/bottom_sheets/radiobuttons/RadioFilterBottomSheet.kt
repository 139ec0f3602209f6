/*
 * Shows the radio options of one catalog filter in a bottom sheet and, on Apply, writes the chosen
 * option back into that filter. When the view is created, the sheet builds one FilterMenuRadioItem
 * row per entry of the filter's RadioData and gives the rows to RadioFilterBottomSheetAdapter. The
 * adapter and the reset button change the rows' checked flags in place. Apply reads those flags,
 * maps the checked row's index back into RadioData, dismisses the sheet and then calls onSelected.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.radiobuttons

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.databinding.FragmentMenuButtonsBinding
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.model.filter.FilterMenuRadioItem
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * Single-choice filter sheet. Edits to the checked flags stay local to the sheet until Apply
 * writes them into filter.selectedRadioItem. The filter and the callback live in the constructor,
 * so a sheet recreated by the system has neither; it then closes itself before it has a view.
 */
class RadioFilterBottomSheet(
    private val givenFilter: FilterMenuItem?,
    val onSelected: () -> Unit
) : WrapContentBottomSheetDialogFragment() {
    /**
     * The framework needs a no-argument constructor to recreate a fragment; the null filter this
     * passes is caught in onCreate.
     */
    constructor() : this(null, {})

    /**
     * Read only from the view, which a sheet recreated without a filter never gets.
     */
    val filter: FilterMenuItem get() = givenFilter!!

    override val layoutResId = R.layout.fragment_menu_buttons

    private var _binding: FragmentMenuButtonsBinding? = null

    /**
     * Throws if it is read before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentMenuButtonsBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (givenFilter == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMenuButtonsBinding.bind(view.findViewById(R.id.root))
        binding.title.text = filter.originalFilterItem.name

        setupAdapter()

        // updateSelectedMenu runs before onSelected, so the callback already sees the new
        // selectedRadioItem.
        binding.applyFilter.setOnClickListener {
            updateSelectedMenu()
            dismiss()
            onSelected()
        }
        // Clears only the rows, not the filter; a later Apply with nothing checked sets
        // selectedRadioItem to null.
        binding.reset.setOnClickListener {
            val adapter = binding.rvMenu.adapter as RadioFilterBottomSheetAdapter
            adapter.currentList.forEachIndexed { index, item ->
                if (item.checked) {
                    item.checked = false
                    binding.rvMenu.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    private fun setupAdapter() {
        binding.rvMenu.adapter = RadioFilterBottomSheetAdapter()
        binding.rvMenu.layoutManager =
            LinearLayoutManager(binding.rvMenu.context, LinearLayoutManager.VERTICAL, false)
        val list = makeFilterMenuListForShowing()
        (binding.rvMenu.adapter as RadioFilterBottomSheetAdapter).submitList(list)
    }

    /**
     * Rows keep the order of RadioData, which updateSelectedMenu relies on when it maps a row
     * index back. A row starts checked when its value equals the current selection's value, so a
     * null selection checks no row.
     */
    private fun makeFilterMenuListForShowing(): List<FilterMenuRadioItem> {
        return (filter.originalFilterItem.data as CatalogResponseFilters.RadioData)
            .map {
                FilterMenuRadioItem.fromRadioItem(
                    checked = it.value == filter.selectedRadioItem?.value,
                    radioItem = it
                )
            }
    }

    /**
     * Keeps the last checked index. For rows A, B, C with B checked, index 1 selects a copy of
     * RadioData[1]. With no row checked, the selection is cleared.
     */
    private fun updateSelectedMenu() {
        val adapter = binding.rvMenu.adapter as RadioFilterBottomSheetAdapter
        var foundRadio: Int? = null
        adapter.currentList.forEachIndexed { index, item ->
            if (item.checked) foundRadio = index
        }

        foundRadio?.let { index ->
            filter.selectedRadioItem =
                (filter.originalFilterItem.data as CatalogResponseFilters.RadioData)[index].copy()
        } ?: run {
            filter.selectedRadioItem = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so the binding getter fails fast
        // instead of touching dead views.
        _binding = null
    }

    companion object {
        val TAG = "RadioButtonsBottomSheet"
    }
}
