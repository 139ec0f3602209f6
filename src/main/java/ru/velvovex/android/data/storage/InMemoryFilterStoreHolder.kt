/*
 * Holds catalog filter state in two stages. While the user picks, store and delivery-day choices
 * go into the PickUp fields, and selectStoreCompleted moves them into the applied values read by
 * getKariStoreSelect and getFilterDeliveryDaysType. The original request params are kept
 * alongside. A reset flag shows that filters were wiped until toClearResetFlag is called.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter

class InMemoryFilterStoreHolder {

    /**
     * Запрос фильтра
     */
    private var catalogRequestParams: CatalogRequestParams? = null

    /**
     * Дата доставки сейчас
     */
    private var deliveryDaysType: PickUpDeliveryPresenter.DeliveryDaysType? = null

    /**
     * Дата доставки после выбора
     */
    var deliveryDaysTypePickUp: PickUpDeliveryPresenter.DeliveryDaysType? = null

    /**
     * Магазин сейчас
     */
    private var kariSelectStores: List<PickUpDeliveryPresenter.KariStoreSelect>? = null

    /**
     * Магазин после выбора
     */
    var kariSelectStoresPickUp: List<PickUpDeliveryPresenter.KariStoreSelect>? = null
        private set

    var isResetFilters = false
        private set

    fun toClearResetFlag() {
        isResetFilters = false
    }

    /**
     * The flag is set after clear(), which never touches isResetFilters.
     */
    fun toResetFilters() {
        clear()
        isResetFilters = true
    }

    fun clear() {
        catalogRequestParams = null
        kariSelectStores = null
        deliveryDaysType = null
        kariSelectStoresPickUp = null
        deliveryDaysTypePickUp = null
    }

    fun selectStoreCompleted() {
        // Each entry is copied, so the applied list holds its own element objects; the pending
        // fields are then nulled, and the next selection starts empty.
        kariSelectStores = kariSelectStoresPickUp?.map { it.copy() }
        deliveryDaysType = deliveryDaysTypePickUp
        kariSelectStoresPickUp = null
        deliveryDaysTypePickUp = null
    }

    fun getFilterDeliveryDaysType() = deliveryDaysType

    fun putKariSelectStoresPickUp(stores: List<PickUpDeliveryPresenter.KariStoreSelect>?) {
        kariSelectStoresPickUp = stores
    }

    fun getKariStoreSelect() = kariSelectStores

    fun putOriginalFilters(requestParams: CatalogRequestParams) {
        this.catalogRequestParams = requestParams
    }

    fun getRequestCatalogParams() = catalogRequestParams

}
