/*
 * Shows the catalog filter menu as a vertical list, opens an editor bottom sheet chosen by each
 * filter's type, and puts the matching product count on the accept button. The fragment is a
 * passive Moxy view: a presenter built from Kodein dependencies, with the catalog params and
 * category from the arguments, drives it through NewFiltersView callbacks. Edits from list rows
 * and from bottom sheets all go to presenter.filtersUpdated, and the presenter answers through
 * showFilters. The view binding exists only between onViewCreated and onDestroyView, so view
 * callbacks must come within that span.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.FilterItemTypes
import ru.velvovex.android.data.storage.InMemoryFilterStoreHolder
import ru.velvovex.android.databinding.FragmentNewFiltersBinding
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.FilterMenuAdapter
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.checkbox.CheckFilterBottomSheet
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.radiobuttons.RadioFilterBottomSheet
import ru.velvovex.android.presentation.screens.catalog.new_filters.bottom_sheets.range.RangeFilterBottomSheet
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment
import ru.uxfeedback.pub.sdk.UxFeedback

class NewFiltersFragment : BaseFragment(), NewFiltersView {

    /**
     * Keeps the most recently opened checkbox sheet; radio and range sheets are shown without
     * keeping a reference.
     */
    private var checkFilterBottomSheet: CheckFilterBottomSheet? = null

    override val layoutResId: Int = R.layout.fragment_new_filters

    private var _binding: FragmentNewFiltersBinding? = null

    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation, so the target store
        // check is repeated each time.
        presenter.toCheckTargetStores()
    }

    /**
     * Read lazily from the arguments Bundle filled in create, so the key here must match the one
     * used there.
     */
    private val catalogParams by argument<CatalogFragment.CatalogParams>(ARG_PARAMS)

    private val category by argument<String?>(ARG_CATEGORY)

    private val memoryFilterStore: InMemoryFilterStoreHolder by instance()

    /**
     * Moxy keeps this presenter across configuration changes, so catalogParams and category are
     * read from the arguments only when it is first built.
     */
    private val presenter by moxyPresenter {
        with(kodein.direct.dkodein) {
            NewFiltersPresenter(
                catalogParams = catalogParams,
                category = category,
                router = instance(),
                filtersHub = instance(),
                storage = instance(),
                memoryFilterStore = instance(),
                getCatalogUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    override fun showLoading() {
        binding.catalogBanner.state = BannerState.PENDING_REQUEST
    }

    override fun hideLoading() {
        binding.catalogBanner.state = BannerState.HIDDEN
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child view with id root rather than to the fragment's view itself.
        _binding = FragmentNewFiltersBinding.bind(view.findViewById(R.id.root))
        setupToolbar()
        setupAdapter()
        // The accept button and the toolbar back arrow both call the same presenter onBackPressed.
        binding.acceptFilters.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun showFilters(
        filters: List<FilterMenuItem>?,
        totalCountGoods: Int?
    ) {
        // With a count, the plural resource picks its form from the number, for example 1 versus 5
        // products; a null count instead fills show_count_goods with "0".
        if (totalCountGoods != null) {
            binding.acceptFilters.text = getQuantityString(
                R.plurals.to_show_products,
                totalCountGoods
            )
        } else {
            binding.acceptFilters.text = getString(R.string.show_count_goods, "0")
        }
        // Null filters leave the shown list unchanged, so only the button text is updated.
        if (filters != null) {
            (binding.rvFilters.adapter as FilterMenuAdapter).apply {
                submitList(filters)
                // Asks each row in the list to rebind, so rows that DiffUtil treats as unchanged
                // are still redrawn.
                notifyItemRangeChanged(0, currentList.size)
            }
        }
    }

    override fun reportEmptyResult() {
        notifications.showCustomError(getString(R.string.empty_result_on_applied_filters_error))
    }

    private fun setupAdapter() {
        binding.rvFilters.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Row taps open an editor through showEditFilter, inline changes go straight to
            // presenter.filtersUpdated, and childFragmentManager is handed to the adapter so rows
            // can use it.
            adapter = FilterMenuAdapter(
                ::showEditFilter,
                presenter::filtersUpdated,
                childFragmentManager
            )
        }
    }

    /**
     * The cast relies on setupAdapter having already run in onViewCreated.
     */
    override fun setPickUpDeliveryDaysType(deliveryDaysType: PickUpDeliveryPresenter.DeliveryDaysType?) {
        (binding.rvFilters.adapter as FilterMenuAdapter).setPickUpDeliveryDaysType(deliveryDaysType)
    }

    override fun filtersApplied() {
        // If the feedback SDK is null, the safe call skips starting the campaign.
        UxFeedback.sdk?.startCampaign(UXCampaigns.USE_SEARCH_FILTERS.alias)
    }

    private fun setupToolbar() {
        binding.filtersAppbar.apply {
            setNavigationOnClickListener {
                presenter.onBackPressed()
            }
            // Wires the toolbar's clear-filters action to the presenter.
            initFilterMenu(presenter::onClearFiltersPressed)
        }
    }

    fun showEditFilter(filter: FilterMenuItem) {
        // Each sheet gets the same filtersUpdated callback; filter types other than RADIO, RANGE
        // and CHECKBOX open nothing.
        when (filter.originalFilterItem.type) {
            FilterItemTypes.RADIO ->
                RadioFilterBottomSheet(
                    filter,
                    presenter::filtersUpdated
                ).show(childFragmentManager, RadioFilterBottomSheet.TAG)
            FilterItemTypes.RANGE ->
                RangeFilterBottomSheet(
                    filter,
                    presenter::filtersUpdated
                ).show(childFragmentManager, RangeFilterBottomSheet.TAG)
            FilterItemTypes.CHECKBOX ->
                checkFilterBottomSheet =
                    CheckFilterBottomSheet(
                        filter,
                        presenter::filtersUpdated
                    ).also {
                        it.show(childFragmentManager, CheckFilterBottomSheet.TAG)
                    }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val ARG_PARAMS = "arg_params"
        private const val ARG_CATEGORY = "arg_category"

        /**
         * bundleOf accepts only Bundle-storable values, so CatalogParams must be of such a type;
         * the category may be null.
         */
        fun create(catalogParams: CatalogFragment.CatalogParams, category: String?) =
            NewFiltersFragment().apply {
                arguments = bundleOf(
                    ARG_PARAMS to catalogParams,
                    ARG_CATEGORY to category
                )
            }
    }
}
