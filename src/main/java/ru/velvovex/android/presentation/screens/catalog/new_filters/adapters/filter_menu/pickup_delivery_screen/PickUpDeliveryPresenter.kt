/*
 * Drives a screen for choosing pickup stores and a delivery day, keeping its shared state in
 * memoryFilterStore. On first attach it restores the stored selection, copies the catalog request
 * params without store and availability filters, and records the ids already checked in the stored
 * params. Each delivery-day change runs getMarkets: the catalog use case gets the params with a
 * fresh availability filter, getFilters pulls the store ids out of the response, and getStores
 * loads those stores, marks the preselected ones, shows them and refreshes the counters. The
 * screen ends through fixStoresForSearch, clearSelectedStore or back, each of which exits the
 * router.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.data.storage.InMemoryFilterStoreHolder
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.usecases.catalog.GetCatalogUseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresFromIdsUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

class PickUpDeliveryPresenter(
    private val router: IRouter,
    getStoresFromIdsUseCase: GetStoresFromIdsUseCase,
    getCatalogUseCase: GetCatalogUseCase,
    private val memoryFilterStore: InMemoryFilterStoreHolder,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : BasePresenter<PickUpDeliveryView>(factoryProvider, errorHandler) {

    /**
     * Store ids checked before this screen opened. It is consumed by the first store load and then
     * set to null, so later reloads mark no store as selected.
     */
    private var firstInitPreselectedStores: ArrayList<String>? = null
    private var catalogRequestParams: CatalogRequestParams? = null

    private fun setCurrentDeliveryDate(value: DeliveryDaysType) {
        memoryFilterStore.deliveryDaysTypePickUp = value
    }

    /**
     * If no day is stored yet, falls back to Today and writes it back, so later reads agree.
     */
    private fun getCurrentDeliveryDate(): DeliveryDaysType {
        var pickupDeliveryDate = memoryFilterStore.deliveryDaysTypePickUp

        if(pickupDeliveryDate == null) {
            memoryFilterStore.deliveryDaysTypePickUp = DeliveryDaysType.Today
            pickupDeliveryDate = DeliveryDaysType.Today
        }

        return pickupDeliveryDate
    }

    private fun getKariStores(): List<KariStoreSelect>? {
        return memoryFilterStore.kariSelectStoresPickUp
    }

    private fun setKariStores(value: List<KariStoreSelect>?) {
        memoryFilterStore.putKariSelectStoresPickUp(value)
    }

    /**
     * Marks the store selection as finished in the shared holder before leaving the screen.
     */
    fun fixStoresForSearch() {
        memoryFilterStore.selectStoreCompleted()
        router.exit()
    }

    /**
     * Maps each loaded store to a selectable entry, stores the list, then shows the list read back
     * from the holder.
     */
    private val getStores = executorsFactory.create(
        getStoresFromIdsUseCase,
        ::onError,
        { _, request ->
            request.await().let { kariListStore ->
                setKariStores(kariListStore.map { it.toKariStoreSelect() })

                getKariStores()?.let { viewState.showStores(it) }
            }
            firstInitPreselectedStores = null
            updateStatusText()
        }
    )

    /**
     * Second step of the load chain: reads the catalog filters and feeds the store ids into
     * getStores.
     */
    private val getFilters = executorsFactory.create(
        getCatalogUseCase,
        ::onError,
        { _, request ->
            val storeList = request.await().data.filters.items.extractStoreList()
            if(storeList.isNotEmpty()) {
                // Only the first filtered_stores item is used; each check value is taken as a
                // store id.
                val storeIds = (storeList.first().data as CatalogResponseFilters.CheckData).map { value -> value.value }
                getStores.execute(storeIds)
            } else {
                onError(Exception("Магазины в фильтре не найдены :("))
            }
        }
    )

    private fun List<CatalogResponseFilters.FilterItem>.extractStoreList(): List<CatalogResponseFilters.FilterItem> {
        return this.filter { it.key == "filtered_stores" }
    }

    /**
     * With no store list yet, it shows placeholder texts. Otherwise, for example, 2 checked of 5
     * loaded gives counts 2 and 5.
     */
    fun updateStatusText() {
        if(getKariStores() == null) {
            viewState.updateTextSelectedStores(getString(R.string.ellipsis))
            viewState.updateTextFindStores(getString(R.string.to_select_stores_for_search))
        }
        else {
            val selectedStores = getKariStores()?.filter { it.isSelect }?.size ?: 0
            val allStores = getKariStores()?.size ?: 0
            viewState.updateTextSelectedStores(getString(R.string.selected_markets_from_list, selectedStores, allStores))

            val text = makeInfoTextForFindButton(selectedStores)

            viewState.updateTextFindStores(text)
        }
    }

    /**
     * With nothing selected, the plural uses the total store count, so 0 of 5 selected still shows
     * the text for 5 stores.
     */
    private fun makeInfoTextForFindButton(selected: Int): String {
        return if(selected > 0) {
            getString(R.string.show_, getResources().getQuantityString(R.plurals.in_stores, selected, selected))
        } else {
            getString(R.string.show_, getQuantityString(R.plurals.in_stores, getKariStores()?.size ?: 0))
        }
    }

    /**
     * Saves the chosen day before reloading, because setDeliveryDaysType on the params reads it
     * back through getCurrentDeliveryDate.
     */
    fun setDeliveryDaysType(deliveryDaysType: DeliveryDaysType) {
        setCurrentDeliveryDate(deliveryDaysType)
        getMarkets()
    }

    /**
     * Store and availability filters are removed from the copy so each reload adds exactly one
     * availability filter and is not limited by earlier store choices. getPreselectedStores reads
     * the unmodified stored params, so it still sees the checked stores.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initKariStores()
        catalogRequestParams = memoryFilterStore.getRequestCatalogParams()
            ?.copy()
            ?.removeStoreParams()
            ?.removeAvailabilityInStoresParams()
        updateStatusText()
        initDeliveryDay()
        getPreselectedStores()
    }

    /**
     * Works on copies, so changes to isSelect on this screen leave the source entries untouched.
     */
    private fun initKariStores() {
        //очищаем предыдущее состояние
        setKariStores(
            memoryFilterStore.getKariStoreSelect()?.map { it.copy() }
        )
    }

    /**
     * Only the first availabilityInStores filter counts: AVAIL selects Today, ON_ORDER selects
     * Tomorrow, and any other value or a missing filter selects Today.
     */
    private fun initDeliveryDay() {
        var isFound = false
        memoryFilterStore.getRequestCatalogParams()?.filters?.forEach {
            if(it.originalFilterItem.key == "availabilityInStores" && !isFound) {
                isFound = true

                if(it.selectedRadioItem?.value == DeliveryDaysType.Today.alias)
                    viewState.setDeliveryType(DeliveryDaysType.Today)
                else if(it.selectedRadioItem?.value == DeliveryDaysType.Tomorrow.alias)
                    viewState.setDeliveryType(DeliveryDaysType.Tomorrow)
                else
                    viewState.setDeliveryType(DeliveryDaysType.Today)
            }
        }

        if(!isFound)
            viewState.setDeliveryType(DeliveryDaysType.Today)
    }

    /**
     * Starts from an empty list rather than null, so a missing filter still gives "nothing
     * preselected" for the first load.
     */
    private fun getPreselectedStores() {
        firstInitPreselectedStores = ArrayList()
        memoryFilterStore.getRequestCatalogParams()?.filters?.forEach {
            if(it.originalFilterItem.key == "filtered_stores") {
                it.selectedCheckItem?.forEach {
                   firstInitPreselectedStores?.add(it.value)
                }
            }
        }
    }

    private fun isSelectedKariStore(store: KariStore): Boolean {
        // True when the id is in the preselected list. It is false for every store once the list
        // is null.
        return firstInitPreselectedStores?.lastOrNull { it == store.id } != null
    }

    private fun KariStore.toKariStoreSelect(): KariStoreSelect {
        return KariStoreSelect(isSelectedKariStore(this), this)
    }

    /**
     * Without params from the previous screen, nothing can be loaded, so it reports the error and
     * leaves.
     */
    private fun getMarkets() {
        catalogRequestParams?.let {
            getFilters.execute(it.setDeliveryDaysType())
        } ?: run {
            onError(Exception("Параметры поиска не переданы с предыдущего экрана"))
            router.exit()
        }
    }

    /**
     * Appends a radio filter whose selected value is the current day's alias, for example AVAIL
     * for Today.
     */
    private fun CatalogRequestParams.setDeliveryDaysType(): CatalogRequestParams {
        FilterMenuItem(
            CatalogResponseFilters.FilterItem(
                "availabilityInStores",
                "",
                CatalogResponseFilters.FilterItemTypes.RADIO,
                CatalogResponseFilters.RadioData()
            )
        ).apply {
            selectedRadioItem = CatalogResponseFilters.RadioItem(1, getCurrentDeliveryDate().alias, "")
        }.let {
            return this.addFilter(it)
        }
    }

    private fun CatalogRequestParams.removeStoreParams(): CatalogRequestParams {
        return this.copy(filters = this.filters.filter { it.originalFilterItem.key != "filtered_stores" })
    }

    private fun CatalogRequestParams.removeAvailabilityInStoresParams(): CatalogRequestParams {
        return this.copy(filters = this.filters.filter { it.originalFilterItem.key != "availabilityInStores" })
    }

    /**
     * Unchecks the entries in place, which works because isSelect is mutable, then resets the
     * filters and exits.
     */
    fun clearSelectedStore() {
        getKariStores()?.forEach {
            it.isSelect = false
        }

        memoryFilterStore.toResetFilters()

        router.exit()
    }

    override fun onBackPressed() {
        router.exit()
    }

    @Parcelize
    data class KariStoreSelect(
        var isSelect: Boolean,
        val store: KariStore
    ): Parcelable

    /**
     * The alias is the value sent in the availability filter and matched when the stored filter is
     * read back.
     */
    enum class DeliveryDaysType(val alias: String) {
        Today("AVAIL"),
        Tomorrow("ON_ORDER")
    }
}
