/*
 * Shows product search results for one query, with quick category chips, sorting, filters, sharing
 * and add-to-basket. Params arrive as a Parcelable argument set by create and feed the Moxy
 * presenter, which drives the screen back through the ReesCatalogView methods such as showProducts
 * and displaySorts. The isBigViewProductCard flag in params is shared state: the chip toggle flips
 * it, the product list is rebuilt to match it, and the presenter is asked to resend the current
 * products. The binding exists only between onViewCreated and onDestroyView, so every view update
 * goes through null-safe access and does nothing outside that window.
 */
package ru.velvovex.android.presentation.screens.search_rees.result_rees

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import kotlinx.parcelize.Parcelize

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.FragmentReesCatalogBinding
import ru.velvovex.android.domain.base.GsonMap
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.domain.model.catalog.CatalogPriceRange
import ru.velvovex.android.domain.model.recomendations.SearchCategory
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.base.viewbinding.ViewBinding
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.share
import ru.velvovex.android.presentation.components.GridDividerItemDecoration
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.velvovex.android.presentation.screens.catalog.products.FastCategoriesAdapter
import ru.velvovex.android.presentation.screens.catalog.products.SortBottomSheetFragment
import ru.uxfeedback.pub.sdk.UxFeedback

class ReesCatalogFragment :
    RefreshableFragment(),
    ReesCatalogView,
    ViewBinding<FragmentReesCatalogBinding>,
    AddToBasketBloc.Parent,
    SortBottomSheetFragment.Callback {

    private val analyticService: AnalyticService by instance()

    /**
     * Read from the fragment arguments under ARG_PARAMS, so the fragment must be built through
     * create or given that argument some other way.
     */
    private val params: Params by argument(ARG_PARAMS)

    /**
     * Each construction without an explicit id gets a fresh random UUID. isBigViewProductCard is a
     * var changed in place by the size toggle, and initProductRecycler and
     * setupProductsLayoutManager read it back to choose card size and layout.
     */
    @Parcelize
    data class Params(
        val id: String = UUID.randomUUID().toString(),
        val searchQuery: String,
        val sort: Sort? = null,
        val filters: GsonMap = GsonMap(),
        val priceRange: CatalogPriceRange? = null,
        var isBigViewProductCard: Boolean = false
    ) : Parcelable

    /**
     * Created through moxyPresenter with params, the sort list and nine dependencies resolved from
     * Kodein by type, so their order must match the presenter constructor. Evaluating
     * availableSorts here reads string resources.
     */
    override val presenter by moxyPresenter {
        direct.run {
            ReesCatalogPresenter(
                params,
                availableSorts,
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_rees_catalog
    override var binding: FragmentReesCatalogBinding? = null
    override val analyticName: String = "search_result"
    override val listName: String
        get() = "rees_search_result"

    /**
     * The getter builds a new list on every access. Only the labels come from resources; the keys
     * "popular", "priceToHigh", "priceToLow" and "discount" are fixed.
     */
    private val availableSorts
        get() = listOf(
            Sort(
                getString(R.string.label_sort_popular),
                "popular"
            ),
            Sort(
                getString(R.string.label_sort_price_to_high),
                "priceToHigh"
            ),
            Sort(
                getString(R.string.label_sort_price_to_low),
                "priceToLow"
            ),
            Sort(
                getString(R.string.label_sort_discount),
                "discount"
            ),
        )

    companion object {
        private const val ARG_PARAMS = "arg_params"
        fun create(params: Params) =
            ReesCatalogFragment().apply {
                arguments = bundleOf(ARG_PARAMS to params)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReesCatalogBinding.bind(view)

        binding?.reesCatalogAppbar?.apply {
            setNavigationOnClickListener { onBackPressed() }
            // The filters and share actions are forwarded to the presenter, and null is passed as
            // the first argument.
            initCatalogMenu(
                null,
                { presenter.onFiltersPressed() },
                { presenter.onShare() }
            )
            setTitle(params.searchQuery)
        }

        binding?.reesCatalogCategories?.apply {
            // Adds 5dp of horizontal spacing between category chips.
            addItemDecoration(
                OffsetDecoration.Builder()
                    .horizontal(dip(5))
                    .build()
            )
            // The callbacks handle, in order: the sort chip, a category chip (cast to
            // SearchCategory and sent with the current card size), and the card-size toggle.
            adapter = FastCategoriesAdapter(
                { presenter.onSortsPressed() },
                { category ->
                    presenter.onCategoryPressed(
                        category as SearchCategory,
                        params.isBigViewProductCard
                    )
                },
                {
                    // Order matters. The flag is flipped first, then the chip state is updated,
                    // and the list is rebuilt with the new flag. Because the new adapter starts
                    // empty, the presenter must then push the current products again.
                    params.isBigViewProductCard = !params.isBigViewProductCard
                    (adapter as FastCategoriesAdapter).changeViewSizeProductCard(params.isBigViewProductCard)
                    initProductRecycler()
                    presenter.getCurentProducts()
                }
            )
            (adapter as FastCategoriesAdapter).changeViewSizeProductCard(params.isBigViewProductCard)
        }

        initProductRecycler()

        binding?.reesCatalogBasketDelegate?.initMvp(this)
    }

    /**
     * Each call installs a new CatalogAdapter wired to the presenter and the basket delegate, then
     * resets the layout manager to match params.
     */
    private fun initProductRecycler() {
        val callbacks = CatalogAdapter.Callbacks(
            { presenter.onProductPressed(it) },
            { presenter.onFavoriteToggled(it) },
            { binding?.reesCatalogBasketDelegate?.onAddToBasketPressed(it) }
        )
        binding?.reesCatalogProducts?.apply {
            adapter = CatalogAdapter(
                null,
                { link -> (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(link) },
                !params.isBigViewProductCard,
                callbacks,
                analyticService,
                isBigSizeProductCard = params.isBigViewProductCard,
                screenName = AnalyticService.ScreenName.REES_RESULT_SEARCH_CATALOG.alias,
                isCatalogItem = true
            )
            // If the divider drawable resolves, the same drawable is used for both arguments of
            // the grid divider. If it does not resolve, no divider is added.
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.product_grid_divider
            )?.let { drawable ->
                GridDividerItemDecoration(drawable, drawable, 2)
                    .let(::addItemDecoration)
            }
            // Reaching the end of the list asks the presenter for more products.
            // setPaginationEnabled switches this behaviour on or off.
            onPageEnd = { presenter.onPageEnd() }
        }
        setupProductsLayoutManager()
    }

    private fun setupProductsLayoutManager() {
        binding?.reesCatalogProducts?.apply {
            // Big cards are shown as a single vertical column; otherwise the products form a
            // two-column grid.
            layoutManager = if (params.isBigViewProductCard) {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            } else {
                GridLayoutManager(activity, 2)
            }
        }
    }

    @Deprecated(message = "Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100: a size was picked in the add-to-basket sheet
        if (resultCode == 100) {
            // The delegate is told only when getSize yields a product and size pair.
            AddToBasketBottomSheet.getSize(data)?.let { (product, size) ->
                binding?.reesCatalogBasketDelegate?.onAddToBasketConfirmed(product, size)
            }
        }

        // 101: switch to the basket tab
        if (resultCode == 101) {
            ((activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarBasket, true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views. Presenter calls that arrive later then do
        // nothing.
        binding = null
    }

    override fun displaySorts(sorts: List<Sort>) {
        // The sheet is attached to the child fragment manager, and its choice returns through
        // onSortApplied.
        SortBottomSheetFragment
            .create(sorts)
            .show(childFragmentManager, "SortBSF")
    }

    override fun onSortApplied(sort: Sort?) {
        presenter.onSortApplied(sort)
    }

    override fun setPaginationEnabled(isEnabled: Boolean) {
        // The RecyclerView's own flag gates whether onPageEnd fires.
        binding?.reesCatalogProducts?.paginationEnabled = isEnabled
    }

    /**
     * The safe cast and null binding make this a no-op when the view is gone or holds another
     * adapter.
     */
    override fun showFastCategories(categories: List<SearchCategory>) {
        (binding?.reesCatalogCategories?.adapter as? FastCategoriesAdapter)?.submitItems(categories)
    }

    override fun showProducts(products: List<ProductSmall>) {
        (binding?.reesCatalogProducts?.adapter as? CatalogAdapter)?.submitList(products)

        // Any non-empty list starts the campaign, including lists resent after a card-size toggle.
        // Nothing happens if the UxFeedback SDK instance is null.
        if (products.isNotEmpty()) {
            UxFeedback.sdk?.startCampaign(UXCampaigns.FULL_SEARCH_SUCCESS.alias)
        }
    }

    /**
     * Marks the sort chip as active or inactive in the category adapter.
     */
    override fun showSortSelectedState(isSelected: Boolean) {
        (binding?.reesCatalogCategories?.adapter as? FastCategoriesAdapter)
            ?.changeSortSelectedState(isSelected)
    }

    override fun shareLink(link: String) {
        // Sharing is skipped when the fragment has no context.
        context?.let { it.share(link) }
    }
}
