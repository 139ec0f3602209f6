/*
 * Keeps a working list of filter menu items for one catalog listing and re-queries the catalog
 * each time a selection changes. The list starts as a copy of the incoming regular filters, or is
 * built from the first catalog response. Each response then refreshes the counts in that list and
 * drops empty filters. The view gets the list without the store and delivery-availability entries,
 * together with the total product count. Store and delivery-day choices arrive through
 * memoryFilterStore in toCheckTargetStores, and the final list is emitted through filtersHub when
 * the user goes back.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponse
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckData
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.CheckItem
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.FilterItem
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.FilterItemTypes
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.RadioData
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.RadioItem
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters.RangeData
import ru.velvovex.android.data.storage.CatalogFiltersHub
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.InMemoryFilterStoreHolder
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.remove
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.FilterMenuAdapter
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment

/**
 * A non-null category is added as the only categoryProduct of every catalog request this presenter
 * sends.
 */
class NewFiltersPresenter(
    private val catalogParams: CatalogFragment.CatalogParams,
    private val category: String?,
    private val router: IRouter,
    private val filtersHub: CatalogFiltersHub,
    private val storage: InMemoryCategoriesHolder,
    private val memoryFilterStore: InMemoryFilterStoreHolder,
    getCatalogUseCase: GetCatalogUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
) : BasePresenter<NewFiltersView>(factoryProvider, errorHandler) {

    companion object {
        /**
         * Key of the hidden checkbox entry that carries the chosen store ids; it is rebuilt by
         * toCheckTargetStores and kept out of the list shown in the view.
         */
        const val FILTER_FILTERED_STORES = "filtered_stores"

        /**
         * Key of the hidden radio entry whose selected value is a delivery-day alias; it is
         * handled the same way as the store entry.
         */
        const val AVAILABILITY_IN_STORES = "availabilityInStores"

        /**
         * Key of the checkbox filter whose item values are looked up as first-level categories in
         * storage.
         */
        const val CATEGORIES_FILTER_NAME = "categories"
    }

    /**
     * Working filter state, shared by every method below. While it is null, filtersUpdated and
     * onBackPressed do nothing and onClearFiltersPressed only resets the view's day type. The
     * first response fills it when no regular filters were passed in.
     */
    private var originalFilterMenuList = catalogParams.regularFilters?.let {
        ArrayList<FilterMenuItem>(it)
    }

    /**
     * Set by filtersUpdated and read after the next response arrives; only
     * OPEN_PICKUP_DELIVERY_MAP is acted on there.
     */
    private var doActionForFilter: FilterMenuAdapter.DoActionForFilter? = null

    /**
     * The error callback hides loading before the error goes to onError. The success callback
     * merges the response into the working list, shows it, hides loading, and only then checks for
     * a pending map action.
     */
    private val getFilters = executorsFactory.create(
        getCatalogUseCase,
        {
            viewState.hideLoading()
            this@NewFiltersPresenter.onError(it)
        },
        { params: CatalogRequestParams, job ->
            viewState.showLoading()
            // The merge must come before showFilters, because showFilters reads the list that
            // updateFilterMenuList has just rebuilt.
            job.await().apply {
                updateFilterMenuList(this)
                showFilters(totalCount)
            }.also {
                viewState.hideLoading()
            }.also {
                openPickUpDeliveryMap(it, params)
            }
        }
    )

    private fun openPickUpDeliveryMap(
        catalogResponse: CatalogResponse,
        requestParams: CatalogRequestParams
    ) {
        // The OPEN_PICKUP_DELIVERY_MAP action is cleared after one response even when that
        // response has no store filter, so navigation is tried at most once per request. Other
        // actions stay set until the next filtersUpdated call replaces them.
        doActionForFilter?.let {
            if (it == FilterMenuAdapter.DoActionForFilter.OPEN_PICKUP_DELIVERY_MAP) {
                if (catalogResponse.isContainStores()) {
                    // The request that produced this response is stored before navigating.
                    memoryFilterStore.putOriginalFilters(requestParams)
                    router.navigateTo(Screens.PickUpDeliveryScreen)
                }
                doActionForFilter = null
            }
        }
    }

    override fun onError(throwable: Throwable) {
        // An empty catalog page is reported as an empty result instead of going to the generic
        // error handling; loading is already hidden by the executor's error callback.
        if (throwable is GetCatalogUseCase.EmptyCatalogPageException) {
            viewState.reportEmptyResult()
        } else
            super.onError(throwable)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The first request uses the incoming params with only the category added, so counts for
        // the initial selection are loaded.
        getFilters.execute(
            catalogParams.asPaginationParams()
                .addCategoryProduct()
        )
    }

    /**
     * With a stored delivery-days type, the old store and availability entries are replaced with
     * new ones built from memoryFilterStore. With only the reset flag set, both entries are
     * removed and the flag is cleared. In every case the view's day type is then synced from the
     * list, a refetch starts, and memoryFilterStore is cleared last, after its values have been
     * read.
     */
    fun toCheckTargetStores() {
        when {
            isPickUpDeliveryTargetStoresSelected() -> {
                val kariStoreSelect = memoryFilterStore.getKariStoreSelect()
                val filterDeliveryDaysType = memoryFilterStore.getFilterDeliveryDaysType()
                // Removing before adding leaves at most one entry per key. A null or empty store
                // list adds nothing, so the store entry is simply dropped in that case.
                originalFilterMenuList = originalFilterMenuList
                    ?.removeOldStoreList()
                    ?.removeOldPickUpDeliveryType()
                    ?.addStoreList(kariStoreSelect)
                    ?.addPickUpDeliveryType(filterDeliveryDaysType)
            }
            isPickUpDeliveryNoTargetStoreSelected() -> {
                memoryFilterStore.toClearResetFlag()
                originalFilterMenuList = originalFilterMenuList
                    ?.removeOldStoreList()
                    ?.removeOldPickUpDeliveryType()
            }
        }
        viewState.setPickUpDeliveryDaysType(
            originalFilterMenuList?.getPickUpDeliveryType()
        )
        filtersUpdated()
        memoryFilterStore.clear()
    }

    /**
     * Passes a key predicate to the remove extension and copies the result into a new ArrayList,
     * so the chain keeps an ArrayList type.
     */
    private fun ArrayList<FilterMenuItem>.removeOldStoreList(): ArrayList<FilterMenuItem> =
        ArrayList(this.remove { it.originalFilterItem.key == FILTER_FILTERED_STORES })

    private fun ArrayList<FilterMenuItem>.removeOldPickUpDeliveryType(): ArrayList<FilterMenuItem> =
        ArrayList(this.remove { it.originalFilterItem.key == AVAILABILITY_IN_STORES })

    /**
     * Reads the first availability entry. A selected value equal to Today's alias gives Today, any
     * other non-null value gives Tomorrow, and a missing entry or missing selection gives null.
     */
    private fun ArrayList<FilterMenuItem>.getPickUpDeliveryType(): PickUpDeliveryPresenter.DeliveryDaysType? =
        this.firstOrNull { it.originalFilterItem.key == AVAILABILITY_IN_STORES }?.selectedRadioItem?.value?.let {
            if (it == PickUpDeliveryPresenter.DeliveryDaysType.Today.alias) PickUpDeliveryPresenter.DeliveryDaysType.Today
            else PickUpDeliveryPresenter.DeliveryDaysType.Tomorrow
        }

    /**
     * The single placeholder item in the data keeps this checkbox entry from being dropped by
     * removeEmptyFilters. For stores A (selected) and B (not selected), the selection becomes one
     * CheckItem built from A's id. If no store is selected, the entry is still added with an empty
     * selection.
     */
    private fun ArrayList<FilterMenuItem>.addStoreList(stores: List<PickUpDeliveryPresenter.KariStoreSelect>?): ArrayList<FilterMenuItem> {
        if (stores.isNullOrEmpty()) return this
        val originalFilterItem = FilterItem(
            key = FILTER_FILTERED_STORES,
            name = "",
            type = FilterItemTypes.CHECKBOX,
            data = CheckData().apply { add(CheckItem("", 0, "", "")) }
        )
        FilterMenuItem(originalFilterItem).apply {
            selectedCheckItem = stores
                .filter { it.isSelect }
                .map { CheckItem(it.store.id, 0, it.store.id, "") }
                .let { ArrayList(it) }
        }.also {
            this.add(it)
        }
        return this
    }

    /**
     * Follows the same pattern as addStoreList for the radio entry: the data holds one placeholder
     * item and the selection carries type.alias. A null type leaves the list unchanged.
     */
    private fun ArrayList<FilterMenuItem>.addPickUpDeliveryType(
        type: PickUpDeliveryPresenter.DeliveryDaysType?
    ): ArrayList<FilterMenuItem> {
        return when {
            type != null -> {
                val originalFilterItem = FilterItem(
                    key = AVAILABILITY_IN_STORES,
                    name = "",
                    type = FilterItemTypes.RADIO,
                    data = RadioData().apply { add(RadioItem( 0, "", "")) }
                )
                FilterMenuItem(originalFilterItem).apply {
                    selectedRadioItem = RadioItem(1, type.alias, "")
                }.also { this.add(it) }
                this
            }
            else -> this
        }
    }

    /**
     * A stored delivery-days type means target stores were chosen; it takes precedence over the
     * reset flag in toCheckTargetStores.
     */
    private fun isPickUpDeliveryTargetStoresSelected() = memoryFilterStore.getFilterDeliveryDaysType() != null

    private fun isPickUpDeliveryNoTargetStoreSelected() = memoryFilterStore.isResetFilters

    /**
     * The emit runs in its own MainScope coroutine rather than in a presenter scope. With a null
     * list nothing is emitted, but the router still exits.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        originalFilterMenuList?.let {
            MainScope().launch {
                filtersHub.paramUpdates.emit(catalogParams.copy(regularFilters = it))
            }
        }
        router.exit()
    }

    @JvmOverloads
    fun filtersUpdated(action: FilterMenuAdapter.DoActionForFilter? = null) {
        originalFilterMenuList?.let {
            this.doActionForFilter = action
            getFilters.execute(
                catalogParams.copy(regularFilters = it)
                    .asPaginationParams()
                    .addCategoryProduct()
            )
            viewState.filtersApplied()
        }
    }

    /**
     * This clears only the selections; counts and entries stay, including the hidden store and
     * availability entries, which lose their selections too.
     */
    fun onClearFiltersPressed() {
        originalFilterMenuList?.forEach {
            it.selectedCheckItem = null
            it.selectedRadioItem = null
            it.selectedRangeData = null
        }
        viewState.setPickUpDeliveryDaysType(null)
        filtersUpdated()
    }

    /**
     * The store and availability entries are removed only from what the view receives; the working
     * list keeps them for requests.
     */
    private fun showFilters(totalCountGoods: Int) {
        viewState.showFilters(
            filteringAvailabilityDeliveryType(
                filteringStores(originalFilterMenuList)
            ),
            totalCountGoods
        )
    }

    private fun filteringStores(
        items: List<FilterMenuItem>?
    ): List<FilterMenuItem>? {
        return items?.filter { it.originalFilterItem.key != FILTER_FILTERED_STORES }
    }

    private fun filteringAvailabilityDeliveryType(
        items: List<FilterMenuItem>?
    ): List<FilterMenuItem>? {
        return items?.filter { it.originalFilterItem.key != AVAILABILITY_IN_STORES }
    }

    /**
     * On the first fill, every response filter becomes an entry and any preselection is applied.
     * Later, entries and selections are kept, all counts are zeroed, and counts are copied back by
     * key and value. Example: a brand checkbox with items a:5 and b:3, and a response with only
     * a:2, ends as a:2 and b:0. Both paths then drop empty filters and refresh category data.
     */
    private fun updateFilterMenuList(catalogResponse: CatalogResponse) {
        when {
            originalFilterMenuList == null -> originalFilterMenuList =
                catalogResponse.data.filters.items.map { FilterMenuItem(it) }
                    .let { ArrayList(it) }
                    .applyPreselectedFilter()
            else -> {
                resetCountOfOriginalFilters()
                catalogResponse.data.filters.items.forEach { filterItem ->
                    when (filterItem.type) {
                        FilterItemTypes.CHECKBOX -> updateCountOfCheckBoxFilterItem(filterItem)
                        FilterItemTypes.RADIO -> updateCountOfRadioFilterItem(filterItem)
                        FilterItemTypes.RANGE -> updateCountOfRangeFilterItem(filterItem)
                        else -> {}
                    }
                }
            }
        }
        removeEmptyFilters()
        recognizingFilterForProductCategories()
    }

    /**
     * Copies the preselected check selection into the first entry with a matching key. It then
     * nulls preselectedFilterMenuItem on catalogParams, so later entries and later responses skip
     * the preselection.
     */
    private fun ArrayList<FilterMenuItem>.applyPreselectedFilter(): ArrayList<FilterMenuItem> {
        forEach { originalItem ->
            catalogParams.preselectedFilterMenuItem?.let { preselectedItem ->
                if (originalItem.originalFilterItem.key
                        == preselectedItem.originalFilterItem.key
                ) {
                    originalItem.selectedCheckItem = preselectedItem.selectedCheckItem
                    catalogParams.preselectedFilterMenuItem = null
                }
            }
        }
        return this
    }

    private fun CatalogResponse.isContainStores(): Boolean {
        // This only tests whether any response filter has the stores key; taking the last match
        // does not change the result.
        return data.filters.items.lastOrNull {
            it.key == FILTER_FILTERED_STORES
        } != null
    }

    /**
     * Checkbox and radio entries with empty data are dropped, while range and other types always
     * stay. The casts require CheckData for checkbox entries and RadioData for radio entries.
     */
    private fun removeEmptyFilters() {
        originalFilterMenuList = originalFilterMenuList
            ?.filter {
                when (it.getType()) {
                    FilterItemTypes.CHECKBOX -> (it.originalFilterItem.data as CheckData).isNotEmpty()
                    FilterItemTypes.RADIO -> (it.originalFilterItem.data as RadioData).isNotEmpty()
                    else -> true
                }
            }
            ?.let {
                ArrayList(it)
            }
    }

    /**
     * The entry data objects persist across responses, so items that no longer resolve to a
     * first-level category have their name and image set back to null.
     */
    private fun recognizingFilterForProductCategories() {
        originalFilterMenuList
            ?.filter {
                it.getType() == FilterItemTypes.CHECKBOX
                        && it.originalFilterItem.key == CATEGORIES_FILTER_NAME
            }
            ?.forEach {
                val case = it.originalFilterItem.data as CheckData
                case.forEach { item ->
                    storage.getFirstLevelCategory(item.value)?.let { category ->
                        item.firstLevelCategoryName = category.name
                        item.firstLevelCategoryImage = category.image
                    } ?: run {
                        item.firstLevelCategoryName = null
                        item.firstLevelCategoryImage = null
                    }
                }
            }
    }

    /**
     * Zeroing everything first means any item or range missing from the next response shows a
     * count of 0, or 0..0 for a range.
     */
    private fun resetCountOfOriginalFilters() {
        originalFilterMenuList?.forEach {
            when (it.getType()) {
                FilterItemTypes.CHECKBOX -> resetCountCheckBoxFilterItem(it.originalFilterItem.data as CheckData)
                FilterItemTypes.RADIO -> resetCountRadioFilterItem(it.originalFilterItem.data as RadioData)
                FilterItemTypes.RANGE -> resetCountRangeFilterItem(it.originalFilterItem.data as RangeData)
                else -> {}
            }
        }
    }

    private fun resetCountCheckBoxFilterItem(case: CheckData) {
        case.forEach {
            it.count = 0
        }
    }

    private fun resetCountRadioFilterItem(case: RadioData) {
        case.forEach {
            it.count = 0
        }
    }

    private fun resetCountRangeFilterItem(case: RangeData) {
        // A range absent from the response keeps min and max at 0 after this reset.
        case.max = 0
        case.min = 0
    }

    /**
     * Entries are matched by key and items by value. Response items with no matching value are
     * ignored, so later responses never add new options to an existing entry.
     */
    private fun updateCountOfCheckBoxFilterItem(filterItem: FilterItem) {
        originalFilterMenuList?.filter {
            it.getType() == FilterItemTypes.CHECKBOX
                    && it.originalFilterItem.key == filterItem.key
        }?.forEach { item ->
            val case = item.originalFilterItem.data as CheckData
            (filterItem.data as CheckData).forEach { updatedCheckItem ->
                case.forEach {
                    if (it.value == updatedCheckItem.value) it.count = updatedCheckItem.count
                }
            }
        }
    }

    /**
     * Same matching as for checkboxes, applied to radio entries and their items.
     */
    private fun updateCountOfRadioFilterItem(filterItem: FilterItem) {
        originalFilterMenuList?.filter {
            it.getType() == FilterItemTypes.RADIO
                    && it.originalFilterItem.key == filterItem.key
        }?.forEach { item ->
            val case = item.originalFilterItem.data as RadioData
            (filterItem.data as RadioData).forEach { updatedCheckItem ->
                case.forEach {
                    if (it.value == updatedCheckItem.value)
                        it.count = updatedCheckItem.count
                }
            }
        }
    }

    /**
     * Every range entry with the same key takes its min and max directly from the response.
     */
    private fun updateCountOfRangeFilterItem(filterItem: FilterItem) {
        originalFilterMenuList?.filter {
            it.getType() == FilterItemTypes.RANGE
                    && it.originalFilterItem.key == filterItem.key
        }?.forEach { item ->
            val case = item.originalFilterItem.data as RangeData
            (filterItem.data as RangeData).let {
                case.max = it.max
                case.min = it.min
            }
        }
    }

    /**
     * Without a category the params are returned unchanged; otherwise any existing categoryProduct
     * is replaced by a one-element list.
     */
    private fun CatalogRequestParams.addCategoryProduct(): CatalogRequestParams {
        return category?.let {
            copy(categoryProduct = listOf(it))
        }?: this
    }
}
