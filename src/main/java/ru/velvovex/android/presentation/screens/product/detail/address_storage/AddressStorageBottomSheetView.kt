/*
 * Presenter-facing contract for the address-storage bottom sheet: progress toggling, showing a
 * storage address with its store, a short product card, a printing variant and a location update.
 * Every method is @OneExecution, so a call is delivered once and then dropped rather than kept as
 * screen state.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.domain.model.ProductShortAddressStorage
import ru.velvovex.android.domain.model.address_storage.AddressStorageItem
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.BaseView

interface AddressStorageBottomSheetView : BaseView {

    @OneExecution
    fun showProgress()

    @OneExecution
    fun hideProgress()

    /**
     * addresses may be null; implementations must handle a missing address item.
     */
    @OneExecution
    fun showAddressStorage(addresses: AddressStorageItem?, store: KariStore)

    @OneExecution
    fun updateUserLocation0()

    @OneExecution
    fun showAddressStoragePrinting(
        addresses: AddressStorageItem?,
        productShortAddressStorage: ProductShortAddressStorage
    )

    @OneExecution
    fun showProductShort(productShort: ProductShortAddressStorage)
}
