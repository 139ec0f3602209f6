/*
 * Runs the paginated product catalog screen: it loads pages through the catalog use case, puts an
 * optional logo and alternative description ahead of the products, and sends the list to
 * CatalogView. Each page that loads stores its request params in paginationLastParams, and later
 * steps reuse them: next page, sorting, store lookup and the refresh condition. Resetting
 * paginationLastParams to null makes the next update start again from page 1. After every page,
 * delivery information is requested for that page's products and written into the shared list.
 * Subscriptions made in onFirstViewAttach apply filter changes and product updates and redraw the
 * list.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter

import moxy.InjectViewState

import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponse
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckData
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckItem
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.FilterItem
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.FilterItemTypes
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryInformationResponseItemV3
import ru.velvovex.android.data.storage.CatalogFiltersHub
import ru.velvovex.android.data.storage.InMemoryFilterStoreHolder
import ru.velvovex.android.data.storage.pref.repos.FeedbackRequestRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.UserRatingController
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.CatalogItem
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.domain.model.catalog.AlternativeDescription
import ru.velvovex.android.domain.model.catalog.Logo
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase
import ru.velvovex.android.domain.usecases.catalog.GetFastCategoriesUseCase
import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase
import ru.velvovex.android.domain.usecases.catalog.GetGoodsForReviewUseCase
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment.CatalogParams

@InjectViewState
class CatalogPresenter(
    private val productCategory: String?,
    private val storeId: String?,
    private val initialCatalogParams: CatalogFragment.CatalogParams,
    private val brandName: String?,
    private val logoUrl: String?,
    private val alternativeDescription: String?,
    private val catalogFiltersHub: CatalogFiltersHub,
    private val smallProductUpdatesHub: SmallProductUpdatesHub,
    private val analyticService: AnalyticService,
    private val userRatingController: UserRatingController,
    private val memoryFilterStore: InMemoryFilterStoreHolder,
    private val tokensRepo: TokensRepo,
    private val feedbackRequestRepo: FeedbackRequestRepo,
    getGoodsDeliveryInformationCatalogUseCase: GetGoodsDeliveryInformationCatalogUseCase,
    saveProductToFavoritesUseCase: SaveProductInFavoritesUseCase,
    removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
    getGoodsForReviewUseCase: GetGoodsForReviewUseCase,
    getCatalogUseCase: GetCatalogUseCase,
    getFastCategoriesUseCase: GetFastCategoriesUseCase,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<CatalogView>(
    router,
    factoryProvider,
    errorHandler
) {
    /**
     * Params of the last page that loaded, or null before the first success and after a filter
     * update. Any null here turns on updateContentCondition, and onLoadNextPage does nothing.
     */
    private var paginationLastParams: CatalogRequestParams? = null
    /**
     * Assigned only in getCatalog's onSuccess, so it is initialized before
     * updateDeliveryInformation reads it.
     */
    private lateinit var response: CatalogResponse
    /**
     * Starts from initialCatalogParams, with productCategory copied in and any brand filter
     * preselected; filter-hub updates and onSortApplied replace it later.
     */
    private var catalogParams: CatalogParams = initialCatalogParams
        .addCategoryProduct()
        .addBrandFilter()
    /**
     * Set from response.totalPages; a page number equal to it marks the last page and stops
     * onLoadNextPage.
     */
    private var maxPages = 1
    /**
     * Mixed list in display order: an optional Logo, then an optional AlternativeDescription, then
     * ProductSmall items.
     */
    private var products: List<CatalogItem> = emptyList()
    /**
     * Sort options from the latest response; they stay empty until the first page loads.
     */
    private var sorts: List<Sort> = emptyList()

    /**
     * On success it stores the response, params, page count and sorts, and a page-1 result drops
     * the old items. An empty list gets the Logo first; the description is added only while no
     * product or description is present. Then the page's products are appended, analytics is
     * reported, the last-page flag is set and delivery info is requested. Example: logo and
     * description set, page 1 with 20 products gives 22 items, and page 2 with 20 more gives 42.
     */
    private val getCatalog = executorsFactory.create(
        useCase = getCatalogUseCase,
        onError = { error ->
            if (error is GetCatalogUseCase.EmptyCatalogPageException) {
                // An empty page shows the not-found state instead of the generic error, and
                // shouldHandleLikeInitialError excludes it.
                viewState.displayCatalogPageNotFound()
            } else {
                onError(error)
                // For other errors, loading is allowed again in the view after a 500 ms pause.
                suspend {
                    delay(500L)
                    viewState.allowLoadingAfterError()
                }.launchOnMain()
            }
        },
        shouldHandleLikeInitialError = { paginationLastParams == null && it !is GetCatalogUseCase.EmptyCatalogPageException },
        onSuccess = { params, job ->
            val response = job.await()
            this.response = response
            paginationLastParams = params
            maxPages = response.totalPages
            sorts = response.data.sorts

            if (params.page == 1 && products.isNotEmpty()) products = emptyList()

            if (products.isEmpty() && !logoUrl.isNullOrEmpty()) products += Logo(logoUrl)
            if (!alternativeDescription.isNullOrEmpty() &&
                products.none { it is ProductSmall || it is AlternativeDescription }
            ) products += AlternativeDescription(
                alternativeDescription
            )

            if (products.isEmpty()) {
                // With no logo or description, an empty list is shown first and held for 250 ms
                // before the real items are added.
                viewState.showProducts(emptyList())
                delay(250L)
            }
            products += response.data.products
            with(analyticService) { reportCatalogProductsDisplayed(response.data.products,
                initialCatalogParams.alternativeCategoryName ?: catalogParams.category?.name
                ?: "catalog"
            ) }
            viewState.showProducts(products)
            viewState.setLastPage(params.page == maxPages)
            updateDeliveryInformation(params, this.response)
        }
    )


    /**
     * Only a non-empty result stores the current time as lastRequestDate and shows the request; an
     * empty answer leaves the stored date unchanged.
     */
    private val getGoodsForReview = executorsFactory.create(getGoodsForReviewUseCase, onError = { onError(it) }, { _, job ->
        val products = job.await()
        if (products.isNotEmpty()) {
            feedbackRequestRepo.lastRequestDate = Date().time
            viewState.showProductFeedbackRequest(products)
        }
    })

    /**
     * Runs in the background and passes the categories straight to the view.
     */
    private val getFastCategories = getFastCategoriesUseCase.inBackground { params, job ->
        val categories = job.await()
        viewState.showFastCategories(categories)
    }

    /**
     * Its success writes delivery methods into the existing items instead of reloading them.
     */
    private val getGoodsDeliveryInformationCatalog = executorsFactory.create(
            getGoodsDeliveryInformationCatalogUseCase,
            onError = {
                // Delivery information errors are not shown to the user
            },
            onSuccess = { params, job ->
                val deliveryInformation = job.await()
                parseDeliveryMethods(deliveryInformation)
            }
    )

    /**
     * With UPDATE_CONDITION, the update runs only while updateContentCondition is true.
     */
    override val updateMode = RefreshablePresenter.UpdateMode.UPDATE_CONDITION

    /**
     * True until a page loads successfully, and true again after a filter update clears
     * paginationLastParams.
     */
    override val updateContentCondition: Boolean?
        get() = paginationLastParams == null

    override fun configureUpdate(): () -> Unit = {
        getCatalogFirstPage()
    }

    /**
     * Sends the selected size to the view, then requests page 1. It reuses the last params
     * (keeping sort, store and filters) if they exist, otherwise builds params from catalogParams.
     * Fast categories for the current category are reloaded at the same time.
     */
    fun getCatalogFirstPage() {
        catalogParams.regularFilters?.let { getSelectedSizeFromFilters(it) }
        showLoading()
        getCatalog.execute(paginationLastParams?.copy(page = 1) ?: catalogParams.asPaginationParams())
        getFastCategories.execute(GetFastCategoriesUseCase.Params(catalogParams.category))
    }

    /**
     * Redraws the current list without a network request.
     */
    fun getCurentProducts() {
        viewState.showProducts(products)
    }

    /**
     * Returns a copy only when productCategory is set; otherwise it returns the receiver
     * unchanged.
     */
    private fun CatalogParams.addCategoryProduct() = productCategory?.let {
        this.copy(catalogProduct = it)
    } ?: this

    /**
     * Sets preselectedFilterMenuItem on the receiver itself, not on a copy; when productCategory
     * is null, that receiver is initialCatalogParams. The filter offers the brand as its only
     * option and marks it as selected.
     */
    private fun CatalogParams.addBrandFilter() = brandName?.let { brand ->
        this.also {
            this.preselectedFilterMenuItem = FilterMenuItem(
                FilterItem(
                    key = "bmdFilters.ProptrademarkId",
                    name = "brand",
                    type = FilterItemTypes.CHECKBOX,
                    data = CheckData().apply { add(makeCheckItem(brand)) }
                )
            ).apply {
                // Creates the selection list if it is missing, so the add that follows always has
                // a list.
                if (selectedCheckItem == null) selectedCheckItem = arrayListOf()
                selectedCheckItem?.add(makeCheckItem(brand))
            }
        }
    } ?: this

    /**
     * Passes the brand name as both string arguments.
     */
    private fun makeCheckItem(brandName: String) = CheckItem(
        brandName,
        1,
        brandName,
        null
    )

    /**
     * Reads the last filter with key "sizes". Exactly one selected item sends its value; no
     * filter, no selection or several items send null. Example: S and M selected gives null.
     */
    private fun getSelectedSizeFromFilters(filters: List<FilterMenuItem>) {
        val selectedSize = filters.lastOrNull { it.originalFilterItem.key == "sizes" }
        val size = selectedSize?.selectedCheckItem
        if (size != null) {
            if (size.size == 1)
                viewState.setSizeFromFilter(size.first().value)
            else
                viewState.setSizeFromFilter(null)
        } else {
            viewState.setSizeFromFilter(null)
        }
    }

    override fun onDestroy() {
        // Cancels an in-flight catalog load before the base class tears down.
        getCatalog.cancel()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        userRatingController.checkForUsualScreen()

        // Clears filter state held in memory from a previous catalog screen.
        memoryFilterStore.clear()

        (catalogParams.category?.uniqueId?.toString() ?: catalogParams.catalogProduct)?.let {
            // Reports the category's uniqueId, or catalogProduct if there is no category; nothing
            // is reported when both are null.
            with(analyticService) { reportCategoryOpened(it) }
        }
        viewState.showSortSelectedState(catalogParams.sortWasSelectedFromUser)

        // The hub receives the current ProductSmall items, and its result replaces the whole list,
        // which drops the Logo and description. They are added back only when logoUrl is non-null
        // and the list is not empty. The description goes right after the logo, so Logo, A, B
        // becomes Logo, Desc, A, B.
        smallProductUpdatesHub.updatesOf { products.filterIsInstance<ProductSmall>() }
            .subscribe { prodList ->
                products = prodList
                if (products.isNotEmpty() && logoUrl != null) {
                    val logo = Logo(logoUrl)
                    products = listOf(logo) + products
                    if (!alternativeDescription.isNullOrEmpty()) {
                        val description = AlternativeDescription(alternativeDescription)
                        products =
                            if (products.isEmpty()) listOf(description) + products else {
                                products.subList(0, 1) + listOf(description) + products.subList(
                                    1,
                                    products.size
                                )
                            }
                    }
                }
                viewState.showProducts(products)
            }

        // Only updates whose id matches this screen's params are applied.
        catalogFiltersHub.paramUpdates.filter { it.id == catalogParams.id }.subscribe { params ->
            if (params.sortType == null && catalogParams.sortType != null)
                viewState.showSortSelectedState(false)
            catalogParams = params
            // Clearing it makes updateContentCondition true, so the reload starts at page 1 with
            // the new catalogParams.
            paginationLastParams = null
            checkUpdateCondition(setInitialRequest = true)
        }
    }

    override fun onBackPressed() {
        router.exit()
    }

    fun onProductPressed(product: ProductSmall) {

        // Label falls back from alternativeCategoryName to the category name, then to "catalog".
        val category = initialCatalogParams.alternativeCategoryName
            ?: catalogParams.category?.name
            ?: "catalog"

        with(analyticService) { reportNavigationToProductPage(product,
            category
        ) }

        // Title falls back from the brand name through the same chain, ending in an empty string;
        // the store ids come from the last loaded params.
        router.navigateTo(
            Screens.ProductDetailScreen(
                product,
                brandName ?: initialCatalogParams.alternativeCategoryName
                ?: catalogParams.category?.name ?: "",
                isNeedShowAddressStorage = isNeedShowAddressStorage(product),
                storeId = getCurrentStore()
            )
        )
    }

    private fun getCurrentStore(): List<String>? = paginationLastParams?.storeId

    /**
     * Compares screenTitle with the product's articul ignoring case, checks the lowercased title
     * against articuls, and checks whether the name equals the lowercased title. Example: title
     * AB12 with articul ab12 gives true; an empty or null title gives false.
     */
    private fun isNeedShowAddressStorage(product: ProductSmall): Boolean {
        val articul = initialCatalogParams.screenTitle
        return when {
            articul.isNullOrEmpty() -> false
            product.articul.equals(articul, ignoreCase = true) -> true
            articul.lowercase(Locale.getDefault()) in product.articuls -> true
            product.name == articul.lowercase(Locale.getDefault()) -> true
            else -> false
        }
    }

    fun onFiltersPressed() {
        // Ignored while the list is empty or a refresh is running.
        if (products.isNotEmpty() && !isRefreshing)
            router.navigateTo(Screens.NewFiltersScreen(catalogParams, productCategory))
    }

    /**
     * Does nothing before the first page loads or once the last page is reached. Example: maxPages
     * 5 and last page 2 triggers the feedback check, then loads page 3.
     */
    fun onLoadNextPage() {
        paginationLastParams?.let {
            if (it.page != maxPages) {
                if (it.page == PAGE_FOR_CHECK_FEEDBACK_REQUEST) checkFeedbackRequest()
                getCatalog.execute(it.copy(page = it.page + 1))
            }
        }
    }

    private fun checkFeedbackRequest() {
        // Requests review goods only for a logged-in user, and only when the repo says a request
        // is due.
        if (tokensRepo.isLogin && feedbackRequestRepo.isNeedToShowFeedbackRequest())
            getGoodsForReview.execute()
    }

    /**
     * Replaces this screen with a catalog for the tapped category. It carries over the last loaded
     * sort (null if nothing has loaded), the constructor storeId, the user-sort flag and the card
     * layout.
     */
    fun onFastCategoryPressed(category: Category, isBigViewProductCard: Boolean) {
        router.replaceScreen(
            with(paginationLastParams) {
                Screens.Catalog(
                    CatalogParams(
                        category = makeCategoryForNextScreen(category),
                        retailGroup = category.retailGroup,
                        sortType = this?.sort,
                        storeId = this@CatalogPresenter.storeId,
                        sortWasSelectedFromUser = catalogParams.sortWasSelectedFromUser,
                        isBigViewProductCard = isBigViewProductCard
                    ),
                    title = category.name
                )
            }
        )
    }

    /**
     * Categories below level 3 that are neither discount-only nor new-only get a copy with the
     * same importId; all others are passed as they are.
     */
    private fun makeCategoryForNextScreen(category: Category) =
        if (category.level < MAX_CATEGORY_LEVEL_FOR_TRANSITION &&
            !category.isWithDiscount &&
            !category.isOnlyNew
        )
            category.copy(importId = category.importId)
        else
            category

    fun onSearchPressed() {
        router.navigateTo(Screens.SearchReesScreen())
    }

    /**
     * Executors created without callbacks here; the only action taken is showLoading before
     * execute.
     */
    private val saveProductInFavorites = saveProductToFavoritesUseCase.executor()
    private val removeProductFromFavorites = removeProductFromFavoritesUseCase.executor()

    fun onToggleProductInFavs(product: ProductSmall) {
        // Removal is requested by articul only, while saving passes the whole product.
        if (product.inFavorite) {
            showLoading()
            removeProductFromFavorites.execute(
                RemoveProductFromFavoritesUseCase.Params(product.articul)
            )
        } else {
            showLoading()
            saveProductInFavorites.execute(SaveProductInFavoritesUseCase.Params(product))
        }
    }

    fun onSortApplied(sort: Sort?) {
        // Null when no page has loaded yet; otherwise page 1 with the new sort type, and a null
        // sort clears it.
        val params = paginationLastParams?.copy(page = 1, sort = sort?.type)
        if (params != null) {
            catalogParams = this.catalogParams.copy(
                sortType = sort?.type,
                sortWasSelectedFromUser = true
            )
            // Clearing the list here means the reload does not show old items under the new sort.
            products = emptyList()
            showLoading()
            viewState.showSortSelectedState(true)
            getCatalog.execute(params)
        }
        // Assigned in both branches, so with nothing loaded it stays null.
        paginationLastParams = params
    }

    fun onSortPressed() {
        viewState.showChooseSort(sorts)
    }

    /**
     * Size names from the last "sizes" filter are sent only if at least one is selected; otherwise
     * sizes is null. Only the new page's products are queried.
     */
    private fun updateDeliveryInformation(params: CatalogRequestParams, response: CatalogResponse) {
        val sizesCount = params.filters.lastOrNull{it.originalFilterItem.key == "sizes"}?.selectedCheckItem?.size
        if (sizesCount != null && sizesCount > 0) {
            val sizeFilters = params.filters.lastOrNull{it.originalFilterItem.key == "sizes"}?.selectedCheckItem?.mapNotNull { checkItem -> checkItem.name }
            getDeliveryInformation(response.data.products, sizeFilters)
        }else{
            getDeliveryInformation(response.data.products, null)
        }
    }

    /**
     * Builds one entry per product, all with the same sizes; an empty page sends no request.
     */
    private fun getDeliveryInformation(products: List<ProductSmall>, sizes: List<String>?){
        val deliveryProductParams = mutableListOf<GetGoodsDeliveryInformationCatalogUseCase.ParamsProduct>()
        products.forEach { product ->
            deliveryProductParams.add(
                    GetGoodsDeliveryInformationCatalogUseCase.ParamsProduct(
                            articul = product.articul,
                            sizes = sizes
                    )
            )
        }
        if (deliveryProductParams.isNotEmpty()){
            getGoodsDeliveryInformationCatalog.execute(GetGoodsDeliveryInformationCatalogUseCase.Params(deliveryProductParams))
        }
    }

    /**
     * Sets deliveryMethod in place on the last ProductSmall with a matching articul, and skips
     * entries with no match. The view is then told to refresh with the same list.
     */
    private fun parseDeliveryMethods(deliveryInformation: List<GoodsDeliveryInformationResponseItemV3>){
        deliveryInformation.forEach { info ->
            products.lastOrNull { it is ProductSmall && it.articul == info.articul }
                    ?.apply { (this as ProductSmall).deliveryMethod = info.toProductDeliveryMethod() }
        }
        viewState.updateProductList()
    }

    private fun GoodsDeliveryInformationResponseItemV3.toProductDeliveryMethod() : ProductSmall.DeliveryMethod = ProductSmall.DeliveryMethod.make(this)

    companion object {

        private const val FILTER_NAME_IS_NEED_STORE_FILTERING = "filtered_stores"

        // Categories below this level get a copy in makeCategoryForNextScreen.
        private const val MAX_CATEGORY_LEVEL_FOR_TRANSITION = 3

        // The feedback check runs when loading moves from this page to the next one.
        private const val PAGE_FOR_CHECK_FEEDBACK_REQUEST = 2
    }
}
