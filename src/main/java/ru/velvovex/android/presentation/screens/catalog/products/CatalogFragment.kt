/*
 * Shows a paged product catalog with fast-category chips, a sort sheet and an add-to-basket flow,
 * and acts as the CatalogView that a Moxy presenter drives through callbacks. create stores
 * CatalogParams and optional strings in the arguments bundle; lazy delegates read them back, and
 * they feed the presenter's constructor. A scroll listener sets isLoading and asks the presenter
 * for the next page. showProducts or allowLoadingAfterError clear that flag, and setLastPage stops
 * further requests. Toggling the card size flips params.isBigViewProductCard and rebuilds the
 * product adapter and layout manager. CatalogParams turns itself into CatalogRequestParams,
 * merging in any preselected filter.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.UUID

import kotlinx.parcelize.Parcelize

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.data.storage.CatalogFiltersHub
import ru.velvovex.android.data.storage.InMemoryChangeLocation
import ru.velvovex.android.data.storage.InMemoryFilterStoreHolder
import ru.velvovex.android.data.storage.pref.repos.FeedbackRequestRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.databinding.FragmentCatalogBinding
import ru.velvovex.android.domain.UserRatingController
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.CatalogItem
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase
import ru.velvovex.android.domain.usecases.catalog.GetFastCategoriesUseCase
import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase
import ru.velvovex.android.domain.usecases.catalog.GetGoodsForReviewUseCase
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.PaginationListener
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component.SeeAlsoComponent
import ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for.YouMayHaveBeenLookingForComponent
import ru.velvovex.android.presentation.screens.catalog.bottom_sheets.ProductFeedbackBottomSheet
import ru.uxfeedback.pub.sdk.UxFeedback

/**
 * Serves as the presenter's view, takes sort choices from SortBottomSheetFragment, and is the
 * parent for the basket bloc and the suggestions component shown on the not-found screen.
 */
class CatalogFragment : RefreshableFragment(), CatalogView, SortBottomSheetFragment.Callback,
    AddToBasketBloc.Parent, YouMayHaveBeenLookingForComponent.Parent {
    companion object {

        private const val ARG_PARAMS = "arg_params"
        private const val ARG_BRAND_NAME = "arg_brand_name"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CATEGORY_PRODUCT = "arg_category_product"

        /**
         * Puts every argument into one bundle. The params delegate below expects ARG_PARAMS to be
         * present, while the three string keys may hold null.
         */
        fun create(catalogParams: CatalogParams,
                   brandName: String? = null,
                   title: String? = null, categoryProduct: String? = null) = CatalogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAMS, catalogParams)
                putString(ARG_BRAND_NAME, brandName)
                putString(ARG_TITLE, title)
                putString(ARG_CATEGORY_PRODUCT, categoryProduct)

            }
        }
    }

    private val inMemoryChangeLocation: InMemoryChangeLocation by instance()

    /**
     * Read lazily from the arguments under the key that create used.
     */
    private val params: CatalogParams by argument<CatalogParams>(ARG_PARAMS)
    private val brandName: String? by argument<String?>(ARG_BRAND_NAME)
    private val analyticService by instance<AnalyticService>()
    private val screenTitle: String? by argument<String?>(ARG_TITLE)
    private val categoryProduct: String? by argument<String?>(ARG_CATEGORY_PRODUCT)

    /**
     * moxyPresenter builds this once from argument values and Kodein instances. storeId, logo and
     * alternativeDescription are passed separately, even though params itself is also passed.
     */
    override val presenter: CatalogPresenter by moxyPresenter {
        with(kodein.direct) {
            CatalogPresenter(
                categoryProduct,
                params.storeId,
                params,
                brandName,
                params.logo,
                params.alternativeDescription,
                instance<CatalogFiltersHub>(),
                instance<SmallProductUpdatesHub>(),
                instance<AnalyticService>(),
                instance<UserRatingController>(),
                instance<InMemoryFilterStoreHolder>(),
                instance<TokensRepo>(),
                instance<FeedbackRequestRepo>(),
                instance<GetGoodsDeliveryInformationCatalogUseCase>(),
                instance<SaveProductInFavoritesUseCase>(),
                instance<RemoveProductFromFavoritesUseCase>(),
                instance<GetGoodsForReviewUseCase>(),
                instance<GetCatalogUseCase>(),
                instance<GetFastCategoriesUseCase>(),
                instance<IRouter>(),
                instance<ErrorHandler>(),
                instance<UseCaseExecutorsFactoryProvider>()
            )
        }
    }

    private var _binding: FragmentCatalogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws,
     * because _binding is null.
     */
    private val binding: FragmentCatalogBinding get() = _binding!!

    /**
     * Set by the presenter through setSizeFromFilter. It is handed to the basket delegate before
     * each add-to-basket press, so the filter's size can be preselected.
     */
    private var preselectSize: String? = null

    /**
     * Pagination guards read by the scroll listener. isLoading must be cleared by showProducts or
     * allowLoadingAfterError, or no further page is requested.
     */
    private var isLastPage = false
    private var isLoading = false

    override val layoutResId = R.layout.fragment_catalog
    override val analyticName = "product_list"

    /**
     * Casts the host activity to DeepLinkExecutor, so any other host type throws at the moment a
     * link is pressed.
     */
    val openLink: (String) -> Unit = {
        (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(it)
    }

    /**
     * Takes the first non-null value. For example, with no title argument, a null
     * alternativeCategoryName and params.screenTitle set to "Shoes", the result is "Shoes". If
     * every value is null, the string resource is used.
     */
    override val screenName: String get() = screenTitle ?: params.alternativeCategoryName
    ?: params.screenTitle
    ?: brandName ?: getString(R.string.label_fragment_catalog)

    override val listName: String get() {
        // With no alternative name and no category, this yields "catalog".
        return params.alternativeCategoryName ?: params.category?.name ?: "catalog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCatalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Ends the UX campaign that onResume starts, so each resume starts it again.
        UxFeedback.sdk?.stopCampaign()
    }


    /**
     * The basket delegate is bound with this fragment as its parent here.
     * displayCatalogPageNotFound later binds it again with an onProductAdded callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initProductRecycler()
        initRecyclerFastCategories()
        binding.catalogBasketDelegate.initMvp(this)
        initYouMayHaveBeenLookingForComponent()
    }

    private fun initYouMayHaveBeenLookingForComponent() {
        // The recycled view pool comes from AppActivity, so the host must be AppActivity. The
        // component is looked up once to set the label handler and again to bind it to this
        // fragment's mvpDelegate.
        val pool = (activity as AppActivity).catalogRecycledViewPool
        view?.findViewById<YouMayHaveBeenLookingForComponent>(R.id.youMayHaveBeenLookingForComponent)
                ?.onLabelPressed = openLink

        view?.findViewById<YouMayHaveBeenLookingForComponent>(R.id.youMayHaveBeenLookingForComponent)
                ?.initMvp(mvpDelegate, router, this, pool)
    }

    //region <-------- ActivityResult ------>
    @Suppress("DEPRECATION")
    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // For result 100, getSize yields a product and size pair, or null; on null nothing
        // happens. Result 101 only switches the bottom bar to the basket tab.
        when (resultCode) {
            100 -> {
                AddToBasketBottomSheet.getSize(data)?.let { (product, size) ->
                    binding.catalogBasketDelegate.onAddToBasketConfirmed(product, size)
                }
            }

            101 -> {
                val activity = this.activity as? AppActivity
                activity?.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
            }
        }
    }
    //endregion <-------- ActivityResult ------>

    override fun allowLoadingAfterError() {
        // Clears the flag that loadMoreItems set, so the next scroll can retry after a failed
        // page.
        isLoading = false
    }

    override fun setBannerState(state: BannerState) {
        super.setBannerState(state)
        // Error banner states dim the filters icon to half opacity, and any other state restores
        // full opacity.
        val alpha = if (state in BannerState.ERROR_STATES) 0.5f else 1.0f
        binding.appbar.setIconAlpha(R.id.action_filters, alpha)
    }

    override fun onResume() {
        super.onResume()
        // A location change elsewhere sets this flag. The first page is reloaded once and the flag
        // is reset, so later resumes do not reload.
        if (inMemoryChangeLocation.updateStatuses) {
            presenter.getCatalogFirstPage()
            inMemoryChangeLocation.updateStatuses = false
        }

        // Favorites and the plain catalog start different UX campaigns, and onPause stops either
        // one.
        if (params.isFavoriteScreen) {
            UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_FAVORITES.alias)
        } else {
            UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_CATALOG.alias)
        }
    }

    /**
     * Hides both lists and shows the 404 layout, then dims the filters icon just as an error
     * banner would. The basket delegate is first bound again, so products added from suggestions
     * reach the similar-products block.
     */
    override fun displayCatalogPageNotFound() {
        initYouMayHaveBeenLookingFor()
        binding.rvFastCategories.visibility = View.GONE
        binding.catalogRefreshableLayout.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.catalogLayout404)?.visibility = View.VISIBLE
        val alpha = 0.5f
        binding.appbar.setIconAlpha(R.id.action_filters, alpha)
    }

    //region <-------- CatalogView ------>
    override fun showFastCategories(categories: List<Category>) {
        (binding.rvFastCategories.adapter as FastCategoriesAdapter).submitItems(categories)
    }

    override fun setLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    /**
     * Clearing isLoading here ends the current page request. The refreshable layout is shown only
     * for a non-empty list, so an empty result leaves its visibility unchanged, for instance still
     * hidden after a 404.
     */
    override fun showProducts(list: List<CatalogItem>) {
        (binding.rvProducts.adapter as CatalogAdapter).submitList(list)
        isLoading = false
        if (list.isNotEmpty()) {
            binding.catalogRefreshableLayout.show()
        }
    }

    /**
     * Forwards the presenter's sort state to the chip adapter.
     */
    override fun showSortSelectedState(isSelected: Boolean) {
        (binding.rvFastCategories.adapter as FastCategoriesAdapter).changeSortSelectedState(isSelected)
    }

    /**
     * Opens a new sheet for the given sort options; the chosen sort returns through onSortApplied.
     */
    override fun showChooseSort(sorts: List<Sort>) {
        SortBottomSheetFragment.create(sorts)
                .show(childFragmentManager, "SortBSF")
    }

    /**
     * Rebinds every current item without changing the list structure, so favorite or basket
     * changes redraw in place.
     */
    override fun updateProductList() {
        (binding.rvProducts.adapter as CatalogAdapter)
                .notifyItemRangeChanged(0, (binding.rvProducts.adapter as CatalogAdapter).itemCount)
    }

    /**
     * Stored for the next add-to-basket press rather than applied at once.
     */
    override fun setSizeFromFilter(filterSize: String?) {
        this.preselectSize = filterSize
    }

    override fun showProductFeedbackRequest(products: List<ProductReviewInfo>) {
        // Shown on parentFragmentManager rather than childFragmentManager.
        return ProductFeedbackBottomSheet(products, router)
                .show(parentFragmentManager, ProductFeedbackBottomSheet.getTAG())
    }
    //endregion <-------- CatalogView ------>

    // SortBottomSheetFragment.Callback
    override fun onSortApplied(sort: Sort?) {
        // Relays the sheet's choice, which may be null, to the presenter unchanged.
        presenter.onSortApplied(sort)
    }

    //region <-------- initRecyclers ------>
    private fun initToolbar() {
        binding.appbar.apply {
            setTitle(screenName)
            setNavigationOnClickListener { onBackPressed() }
            // Passing null as the search callback is how hideFindIcon removes the search action.
            initCatalogMenu(if (params.hideFindIcon) null else presenter::onSearchPressed, presenter::onFiltersPressed)
            // The favorites screen hides the back button, and onBackPressed below sends it to the
            // main screen instead.
            if (params.isFavoriteScreen) this.hideBackButton()
        }
    }

    override fun onBackPressed() {
        // Favorites does not pop the back stack; it asks AppActivity to open the main screen.
        if (params.isFavoriteScreen) {
            (activity as AppActivity).toOpenMainScreen()
        } else {
            super.onBackPressed()
        }

    }

    private fun initRecyclerFastCategories() {

        binding.rvFastCategories.apply {
            addItemDecoration(
                    OffsetDecoration.Builder()
                            .horizontal(dip(5))
                            .build()
            )
            // Changing the product view flips the shared params flag, rebuilds the product
            // recycler for the new card size, asks the presenter to resend the current products
            // and updates the chip's size icon.
            adapter = FastCategoriesAdapter(
                    onSortPressed = { presenter.onSortPressed() },
                    onItemPressed = { presenter.onFastCategoryPressed(it as Category, params.isBigViewProductCard) },
                    onChangeProductView = {
                        params.isBigViewProductCard = !params.isBigViewProductCard
                        initProductRecycler()
                        presenter.getCurentProducts()
                        (binding.rvFastCategories.adapter as FastCategoriesAdapter).changeViewSizeProductCard(params.isBigViewProductCard)
                    }
            )
        }
        (binding.rvFastCategories.adapter as FastCategoriesAdapter).changeViewSizeProductCard(params.isBigViewProductCard)
    }


    private fun initProductRecycler() {
        binding.rvProducts.apply {

            // loadMoreItems sets isLoading before calling the presenter, so isLoading() reports
            // true while that page is in flight.
            addOnScrollListener(object : PaginationListener(20, 5) {
                override fun loadMoreItems() {
                    this@CatalogFragment.isLoading = true
                    presenter.onLoadNextPage()
                }

                override fun isLastPage() = this@CatalogFragment.isLastPage

                override fun isLoading() = this@CatalogFragment.isLoading
            })

            val isGrid = params.isBigViewProductCard
            val showClose = !params.isBigViewProductCard // показываем кнопку закрыть, если не большая карточка
            // isGrid and showClose are captured when the adapter is built, so a change of card
            // size needs this whole method to run again.
            adapter = CatalogAdapter(
                    recommendationCode = null,
                    onOpenDeeplink = {
                        (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(it)
                    },
                    fitGrid = showClose,
                    onItemPressed = { presenter.onProductPressed(it) },
                    onToggleFavPressed = { presenter.onToggleProductInFavs(it) },
                    onAddToBasketPressed = {
                        binding.catalogBasketDelegate.setPreselectSize(preselectSize)

                        if (it.inBasket && it.isDimensionless()) {
                            (activity as AppActivity).toOpenBasket()
                        } else {
                            binding.catalogBasketDelegate.onAddToBasketPressed(it)
                        }
                    },
                    childFragmentManager = childFragmentManager,
                    analyticService = analyticService,
                    isShowMiniProductGallery = true,
                    isBigSizeProductCard = isGrid,
                    screenName = AnalyticService.ScreenName.CATALOG_FRAGMENT.alias,
                    isCatalogItem = true,
            )

            // Must run after the adapter is assigned, because the span lookup reads the adapter.
            setupProductsLayoutManager()
        }
    }

    private fun setupProductsLayoutManager() {
        // Big cards use a single vertical column. Otherwise a two-span grid is used, where view
        // type 10102 takes one span (two cards per row) and types 10103 and 10104 take both spans.
        if (params.isBigViewProductCard) {
            binding.rvProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            binding.rvProducts.layoutManager = GridLayoutManager(activity as Context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val adapter = (binding.rvProducts.adapter as CatalogAdapter)
                        return when (adapter.getItemViewType(position)) {
                            10102 -> 1
                            10103, 10104 -> 2
                            else -> -1
                        }
                    }
                }
            }
        }
    }
    //endregion <-------- initRecyclers ------>

    //region <-------- AddToBasketBloc.Parent ------>

    override fun onFavoriteToggled(product: ProductSmall) {
        // Favorite toggles from the basket bloc go through the same presenter path as the
        // catalog's own cards.
        presenter.onToggleProductInFavs(product)
    }

    override fun onAddToBasketPressed(product: ProductSmall) {
        // Routes the bloc's request to the delegate without setting the preselected size.
        binding.catalogBasketDelegate.onAddToBasketPressed(product)
    }

    // Fills the similar products block shown on the not-found screen.
    private fun initYouMayHaveBeenLookingFor() {
        binding.catalogBasketDelegate.initMvp(
                this,
                onProductAdded = {
                    it?.let {
                        // Only a non-null added product updates the similar-products block, and
                        // its label handler is set again each time.
                        view?.findViewById<SeeAlsoComponent>(R.id.componentSimilarProducts)?.updateProduct(it)
                        view?.findViewById<SeeAlsoComponent>(R.id.componentSimilarProducts)?.onLabelPressed = openLink
                    }
                })
    }

    //endregion <-------- AddToBasketBloc.Parent ------>

    override fun onDestroyView() {
        // Component views are recycled before super.onDestroyView while the view still exists.
        // _binding is nulled last, so binding must not be used afterwards.
        view?.findViewById<SeeAlsoComponent>(R.id.componentSimilarProducts)?.recycleViews()
        view?.findViewById<YouMayHaveBeenLookingForComponent>(R.id.youMayHaveBeenLookingForComponent)?.recycleViews()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Travels inside the arguments bundle. id defaults to a fresh random UUID for each
     * construction, while copy keeps the existing id. The var fields are changed in place by the
     * fragment and the presenter path.
     */
    @Parcelize
    data class CatalogParams(
        val id: String = UUID.randomUUID().toString(),
        val category: Category? = null,
        val retailGroup: List<String>? = null,
        val sortType: String? = null,
        val articuls: List<String>? = null,
        var sortWasSelectedFromUser: Boolean = false,
        val regularFilters: List<FilterMenuItem>? = null,
        val alternativeCategoryName: String? = null,
        val logo: String? = null,
        val alternativeDescription: String? = null,
        val alternativeCategoryId: String? = null,
        val screenTitle: String? = null,
        val hideFindIcon: Boolean = false,
        val isFavoriteScreen: Boolean = false,
        val storeId: String? = null,
        val catalogProduct: String? = null,
        var preselectedFilterMenuItem: FilterMenuItem? = null,
        var isBigViewProductCard: Boolean = false
    ) : Parcelable {
        /**
         * Copies the list before appending, so the original instance is untouched. With
         * regularFilters set to null, the result holds just [item].
         */
        fun addFilter(item: FilterMenuItem): CatalogParams {
            val filters: MutableList<FilterMenuItem> =
                    ArrayList(this.regularFilters ?: emptyList())
            filters.add(item)
            return this.copy(regularFilters = filters)
        }

        /**
         * retailGroups falls back to the category's groups. categoryProduct prefers
         * catalogProduct, then a non-empty category importId; an importId of "" yields null.
         * storeId becomes a one-element list, and both flags default to false when there is no
         * category.
         */
        fun asPaginationParams() = CatalogRequestParams(
            sort = sortType,
            retailGroups =
            retailGroup ?: category?.retailGroup,
            articuls = articuls,
            filters = applyPreselectedFilter(ArrayList(regularFilters ?: emptyList())),
            alternativeCategoryId = alternativeCategoryId,
            storeId = storeId?.let { listOf(it) },
            categoryProduct = catalogProduct?.let { listOf(it) }
                    ?: category?.importId?.takeIf { it.isNotEmpty() }?.let { listOf(it) },
            isOnlyNew = category?.isOnlyNew ?: false,
            isWithDiscount = category?.isWithDiscount ?: false,
        )

        /**
         * The ArrayList passed in copies only references, so setting selectedCheckItem changes the
         * same FilterMenuItem objects that regularFilters holds.
         */
        private fun applyPreselectedFilter(filters: ArrayList<FilterMenuItem>): ArrayList<FilterMenuItem> {
            val preselectedFilterMenuItem = this.preselectedFilterMenuItem
            if (preselectedFilterMenuItem != null) {
                // On a non-empty list, only items whose key matches take the preselected check
                // item; if no key matches, the preselected filter is dropped. An empty list
                // receives the preselected item itself.
                if (filters.isNotEmpty()) {
                    filters.forEach { filterMenuItem ->
                        if (filterMenuItem.originalFilterItem.key == preselectedFilterMenuItem.originalFilterItem.key) {
                            filterMenuItem.selectedCheckItem =
                                    preselectedFilterMenuItem.selectedCheckItem
                        }
                    }
                } else {
                    filters.add(preselectedFilterMenuItem)
                }
            }
            return filters
        }
    }
}
