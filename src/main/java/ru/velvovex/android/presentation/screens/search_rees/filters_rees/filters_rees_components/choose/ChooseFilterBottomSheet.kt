/*
 * Shows a bottom sheet listing the options of one catalog filter type and lets the user toggle
 * them before applying. The working list lives in `filters`, which is seeded from saved state or
 * the creation arguments, replaced on each toggle and pushed to the adapter. Apply hands the list
 * to the parent fragment's Callback and dismisses the sheet. Clear shows a loading overlay and
 * asks the parent to reset, and the parent is expected to answer through resetFilters, which hides
 * the overlay and shows the new list.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.choose

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.catalog.BehaviorFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

@Deprecated("Now using NewFilters")
class ChooseFilterBottomSheet : WrapContentBottomSheetDialogFragment() {

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_choose_filter_list_filters

    companion object {
        const val TAG = "ChooseFilter"
        private const val ARG_FILTERS = "arg_filters"
        private const val ARG_FILTERS_TYPE = "arg_filters_type"
        private const val STATE_FILTERS_KEY = "state_filters"
        const val SIZES_GRID_SPAN_COUNT = 5

        /**
         * Copies the list into an ArrayList, because the Bundle only stores parcelable lists in
         * that form.
         */
        fun create(type: CatalogFilters.Type, filter: List<BehaviorFilterOption>) =
            ChooseFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FILTERS_TYPE, type)
                    putParcelableArrayList(ARG_FILTERS, ArrayList(filter))
                }
            }
    }

    private val type by argument<CatalogFilters.Type>(ARG_FILTERS_TYPE)
    private val initialFilters by argument<List<BehaviorFilterOption>>(ARG_FILTERS)
    private val gridItemDecoration by lazy {
        OffsetDecoration.Builder()
            .bottom(bottom = requireContext().dip(10))
            .horizontal(horizontal = requireContext().dip(5))
            .build()
    }

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws.
     */
    private lateinit var filters: List<BehaviorFilterOption>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.tvTitle).text =
            type.getUiName(requireContext())

        // Saved state takes priority over the arguments, so options toggled before a recreation
        // are kept.
        filters = savedInstanceState?.getParcelableArrayList(STATE_FILTERS_KEY) ?: initialFilters

        initRecycler()

        // Only requests the reset here; the overlay stays visible until resetFilters or
        // hideLoading runs.
        view.findViewById<View>(R.id.tvClear).setOnDebouncedClickListener() {
            showLoading()
            (parentFragment as? Callback)?.onResetFilters(type)
        }

        view.findViewById<View>(R.id.btnApply).setOnDebouncedClickListener {
            (parentFragment as? Callback)?.onApplyFilters(type, filters)
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(STATE_FILTERS_KEY, ArrayList(filters))
    }

    fun showLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.GONE
    }

    fun resetFilters(newFilters: List<BehaviorFilterOption>) {
        hideLoading()
        filters = newFilters
        (view?.findViewById<RecyclerView>(R.id.rvFilters)?.adapter as? ChooseFilterAdapter)
            ?.submitList(filters)
        // Skips the height update when the view is already gone, since requireView would throw
        // then.
        view?.let {
            updateHeightOnNextLayout(requireView().findViewById<View>(R.id.rvFilters))
        }
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rvFilters).apply {
            layoutManager = LinearLayoutManager(context)
            // Clears the start and end padding but keeps the existing top and bottom padding.
            setPaddingRelative(0, paddingTop, 0, paddingBottom)

            // Removes the grid spacing decoration so the list is shown without it.
            removeItemDecoration(gridItemDecoration)

            adapter = ChooseFilterAdapter(type, ::onOptionToggled)
            (requireView().findViewById<RecyclerView>(R.id.rvFilters).adapter as ChooseFilterAdapter)
                .submitList(filters)
        }
    }

    /**
     * Takes a selected option to unselected and any other option to selected. For example, with
     * [A(id 1), B(id 2)] and B unselected, the list becomes [A, selected B] and is resubmitted. An
     * id missing from the list leaves it unchanged.
     */
    fun onOptionToggled(option: BehaviorFilterOption) {
        val newOption = when (option) {
            is BehaviorFilterOption.SelectedOption -> option.unselect()
            else -> option.makeSelected()
        }
        // Only the first option with the same id is replaced
        filters = filters.indexOfFirst { it.id == newOption.id }
            .takeIf { it >= 0 }
            ?.let { index ->
                filters.mapIndexed { i, currentOption -> if (i == index) newOption else currentOption }
            }
            ?: filters
        (requireView().findViewById<RecyclerView>(R.id.rvFilters).adapter as ChooseFilterAdapter)
            .submitList(filters)
    }

    /**
     * Implemented by the parent fragment; if the parent does not implement it, Apply and Clear
     * send nothing.
     */
    interface Callback {
        fun onApplyFilters(
            filterType: CatalogFilters.Type,
            filters: List<BehaviorFilterOption>
        )

        fun onResetFilters(filterType: CatalogFilters.Type)
    }
}
