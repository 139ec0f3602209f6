/*
 * Shows the check values of one filter as a checkbox list and writes the checked ones back into
 * that filter. When the view is created it builds FilterMenuCheckItem entries from the filter's
 * CheckData, marking each one whose value matches an earlier selection. For two special keys it
 * relabels the entries, then hands the list to CheckFilterBottomSheetAdapter. The adapter flips
 * isChecked on those same objects, so applying reads the adapter's current list, stores copies of
 * the checked CheckItems in filter.selectedCheckItem, and then calls onSelected.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.checkbox

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckData
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckItem
import ru.velvovex.android.databinding.FragmentMenuButtonsBinding
import ru.velvovex.android.domain.model.filter.FilterMenuCheckItem
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * The filter and the callback live in the constructor, so a sheet recreated by the system has
 * neither; it then closes itself before it has a view.
 */
class CheckFilterBottomSheet(
    private val givenFilter: FilterMenuItem?,
    val onSelected: () -> Unit
) : WrapContentBottomSheetDialogFragment() {
    /**
     * Used when the system recreates the sheet; the null filter makes onCreate dismiss it.
     */
    constructor() : this(null, {})

    /**
     * Read only from the view, which a sheet recreated without a filter never gets.
     */
    val filter: FilterMenuItem get() = givenFilter!!

    override val layoutResId = R.layout.fragment_menu_buttons

    private var _binding: FragmentMenuButtonsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var menuItems: List<FilterMenuCheckItem>

    /**
     * Seeded from the filter's earlier selection so makeFilterMenuListForShowing can pre-check
     * those values.
     */
    private val selectedCheckList = arrayListOf<CheckItem>().apply {
        addAll(givenFilter?.selectedCheckItem ?: emptyList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allowing state loss lets this dismiss run even after the host's state has been saved.
        if (givenFilter == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMenuButtonsBinding.bind(view.findViewById(R.id.root))

        binding.applyFilter.setOnClickListener {
            // dismiss only queues the removal, so the binding still exists when updateFilter reads
            // the adapter next.
            dismiss()
            updateFilter()
        }
        binding.title.setText(filter.originalFilterItem.name)
        binding.reset.setOnClickListener {
            resetShowingMenuList()
        }

        setupAdapter()
    }

    private fun setupAdapter() {
        binding.rvMenu.apply {
            // Colour swatches are drawn only when the filter key is "colors".
            adapter = CheckFilterBottomSheetAdapter(
                isColorViewer = filter.originalFilterItem.key == COLORS
            ) { menuChecItem -> }
            layoutManager = LinearLayoutManager(context)

            // The entries are relabelled before they are submitted, so rows bind with the final
            // names.
            menuItems = makeFilterMenuListForShowing()
            replaceSpecialLabels(menuItems)
            (adapter as CheckFilterBottomSheetAdapter).submitList(menuItems)
        }
    }

    private fun saveDeliveryVariantState() {
        updateSelectedMenuList()
    }

    private fun updateFilter() {
        updateSelectedMenuList()
        onSelected()
    }

    private fun updateSelectedMenuList() {
        // Rebuilt from scratch so it holds exactly the rows checked now, not earlier picks.
        selectedCheckList.clear()
        (binding.rvMenu.adapter as CheckFilterBottomSheetAdapter)
            .currentList
            .filter { it.isChecked }
            .map { it.checkItem }
            .also { selectedCheckList.addAll(it) }
        // Copies keep the filter's selection from sharing CheckItem objects with the adapter rows.
        filter.selectedCheckItem = ArrayList(selectedCheckList.map { it.copy() })
        // An empty selection is stored as null, so "nothing checked" has a single form.
        if (filter.selectedCheckItem.isNullOrEmpty()) {
            filter.selectedCheckItem = null
        }
    }

    private fun resetShowingMenuList() {
        selectedCheckList.clear()
        (binding.rvMenu.adapter as CheckFilterBottomSheetAdapter?)?.currentList?.forEach {
            // Rows are unchecked in place, and updateFilter then stores null and fires onSelected
            // straight away.
            it.isChecked = false
        }
        binding.rvMenu.adapter?.notifyDataSetChanged()
        updateFilter()
    }

    // Создание списка из типовых фильтров для отображения на экране
    private fun makeFilterMenuListForShowing(): List<FilterMenuCheckItem> {
        // Matching is by value, so selected ["red"] over data red, blue gives red checked and blue
        // unchecked; the cast throws if data is not CheckData.
        return (filter.originalFilterItem.data as CheckData).map { checkItem ->
            FilterMenuCheckItem.fromCheckItem(
                checked = selectedCheckList.any { it.value == checkItem.value },
                checkItem = checkItem
            )
        }
    }

    private fun replaceSpecialLabels(list: List<FilterMenuCheckItem>) {
        // Every entry takes the same label, and the CheckItem names in the filter's data are
        // changed with it.
        if (filter.originalFilterItem.key == "reviews_exists") {
            list.forEach {
                it.checkItem.name = getString(R.string.with_reviews)
            }
        }

        if (filter.originalFilterItem.key == "high_rating") {
            list.forEach {
                it.checkItem.name = getString(R.string.high_rating)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held past its lifetime.
        _binding = null
    }

    companion object {
        private const val COLORS = "colors"
        private const val isAvailableInMarketsLabel = "availabilityInStores"

        val TAG = "CheckFilterBottomSheet"
    }
}
