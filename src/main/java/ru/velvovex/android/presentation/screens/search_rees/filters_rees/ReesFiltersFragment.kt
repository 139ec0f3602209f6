/*
 * Shows the filter screen of a catalog search and forwards every user choice to a presenter that
 * decides what to display. The three parcelable arguments (search params, current result, first
 * result) go straight into the presenter, which Moxy builds with dependencies from Kodein. The
 * presenter calls back through the view methods: showFilters fills the list and the accept button,
 * and the show methods open bottom sheets in childFragmentManager under fixed tags. The sheets
 * report back through their Callback interfaces, which forward to the presenter. The reset methods
 * look a sheet up by the same tag it was shown with, so the tag strings must stay in step.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees

import android.os.Bundle
import android.view.View
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentReesFiltersBinding
import ru.velvovex.android.domain.model.catalog.BehaviorFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.model.catalog.CatalogPriceRange
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.viewbinding.ViewBinding
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.search_rees.ReesSearchResult
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.FiltersAdapter
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.choose.ChooseFilterBottomSheet
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.choose.PriceFilterEditor
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.choose.RadioFilterBottomSheet
import ru.velvovex.android.presentation.screens.search_rees.result_rees.ReesCatalogFragment

class ReesFiltersFragment : BaseFragment(),
    ReesFiltersView,
    ViewBinding<FragmentReesFiltersBinding>,
    ChooseFilterBottomSheet.Callback,
    RadioFilterBottomSheet.Callback,
    PriceFilterEditor.Callback {

    companion object {
        private const val ARG_PARAMS: String = "ARG_PARAMS"
        private const val ARG_RESULT: String = "ARG_RESULT"
        private const val ARG_FIRST_RESULT: String = "ARG_FIRST_RESULT"

        /**
         * The Bundle keys here must match the argument delegates below. Each value goes in with
         * putParcelable, so both types must be Parcelable.
         */
        fun create(
            searchParams: ReesCatalogFragment.Params,
            result: ReesSearchResult,
            firstResult: ReesSearchResult
        ): ReesFiltersFragment {
            return ReesFiltersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAMS, searchParams)
                    putParcelable(ARG_RESULT, result)
                    putParcelable(ARG_FIRST_RESULT, firstResult)
                }
            }
        }
    }

    override val layoutResId: Int = R.layout.fragment_rees_filters
    override var binding: FragmentReesFiltersBinding? = null
    override var isBottomBarVisible: Boolean = false

    /**
     * These delegates read from arguments when first accessed. The presenter factory reads them,
     * so a fragment built without create has no values for them.
     */
    private val params: ReesCatalogFragment.Params by argument(ARG_PARAMS)
    private val result: ReesSearchResult by argument(ARG_RESULT)
    private val firstResult: ReesSearchResult by argument(ARG_FIRST_RESULT)

    /**
     * The lambda runs only when Moxy has to create a presenter, and that is when the three
     * arguments are first read.
     */
    private val presenter by moxyPresenter {
        with(kodein.direct) {
            ReesFiltersPresenter(
                params,
                result,
                firstResult,
                analyticService = instance(),
                filtersHub = instance(),
                router = instance(),
                runFullSearchUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set only here. Every later view call uses safe calls, so a call with no bound
        // view does nothing.
        binding = FragmentReesFiltersBinding.bind(view)
        initToolbar()
        binding?.rvReesFilters?.adapter = FiltersAdapter(
            onRegularFilterPressed = {
                presenter.onRegularFilterPressed(it)
            },
            onBooleanFilterPressed = { filter ->
                presenter.onBooleanFilterPressed(filter)
            }
        )
        // The accept button hands control to presenter.onBackPressed. The debounced listener keeps
        // rapid repeated taps from firing it more than once.
        binding?.btnAcceptReesFilters?.setOnDebouncedClickListener { presenter.onBackPressed() }
    }

    override fun reportEmptyResult() {
        notifications.showCustomError(getString(R.string.empty_result_on_applied_filters_error))
    }

    /**
     * The lookup uses the "ChooseFilter" tag from showMultipleChoice. If that sheet is not
     * showing, the safe cast yields null and the reset is skipped.
     */
    override fun resetMultipleChoiceFilters(filters: List<BehaviorFilterOption>) {
        (childFragmentManager.findFragmentByTag("ChooseFilter") as? ChooseFilterBottomSheet)
            ?.resetFilters(filters)
    }

    override fun onApplyPriceFilter(selectedMin: Float, selectedMax: Float) {
        presenter.onApplyPriceFilterPressed(selectedMin, selectedMax)
    }

    override fun onResetPriceFilter() {
        presenter.onResetPriceFilter()
    }

    /**
     * The lookup uses the "PriceFilterEditor" tag from showPriceFilter, and it does nothing when
     * that editor is not present.
     */
    override fun resetPriceFilter() {
        (childFragmentManager.findFragmentByTag("PriceFilterEditor") as? PriceFilterEditor)
            ?.resetPriceFilter()
    }

    override fun showPriceFilter(filter: CatalogPriceRange) {
        PriceFilterEditor.create(filter)
            .show(childFragmentManager, "PriceFilterEditor")
    }

    /**
     * With productsCount 0 the button is disabled but still shows the plural label. With 5 it is
     * enabled, and the plural form for 5 fills the label.
     */
    override fun showFilters(filters: List<FiltersAdapter.FilterBlock>, productsCount: Int) {
        binding?.btnAcceptReesFilters?.run {
            text = resources.getString(
                R.string.label_action_display_products,
                context?.quantityString(R.plurals.product_amount, productsCount)
            )
            isEnabled = productsCount > 0
        }

        // This unchecked cast relies on the FiltersAdapter installed in onViewCreated.
        binding?.rvReesFilters?.let { (it.adapter as FiltersAdapter).submitList(filters) }
    }

    override fun showMultipleChoice(type: CatalogFilters.Type, filters: List<BehaviorFilterOption>) {
        ChooseFilterBottomSheet.create(
            type = type,
            filter = filters
        ).show(childFragmentManager, "ChooseFilter")
    }

    /**
     * The "RadioFilter" tag is never looked up here, so this sheet has no reset path from the
     * presenter.
     */
    override fun showRadioFilter(filterType: CatalogFilters.Type, filters: List<BehaviorFilterOption>) {
        RadioFilterBottomSheet.create(filterType, filters)
            .show(childFragmentManager, "RadioFilter")
    }

    /**
     * Forwards a sheet's applied selection to the presenter, together with the type of filter it
     * belongs to.
     */
    override fun onApplyFilters(filterType: CatalogFilters.Type, filters: List<BehaviorFilterOption>) {
        presenter.onApplyFilter(filterType, filters)
    }

    override fun onResetFilters(filterType: CatalogFilters.Type) {
        presenter.onResetFilter(filterType)
    }

    override fun showLoading() {
        binding?.reesFiltersLoadingIndicator?.root?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // Runs the ReesFiltersView default hideLoading first, then hides this screen's own
        // indicator.
        super<ReesFiltersView>.hideLoading()
        binding?.reesFiltersLoadingIndicator?.root?.visibility = View.GONE
    }

    /**
     * The navigation icon goes through the fragment's own onBackPressed. The clear-filters menu
     * action is handed to initFilterMenu as a reference to the presenter method.
     */
    private fun initToolbar() {
        binding?.reesFiltersAppbar?.run {
            setNavigationOnClickListener { this@ReesFiltersFragment.onBackPressed() }
            initFilterMenu(presenter::onClearFiltersPressed)
        }
    }
}
