/*
 * Moxy view state for the address-storage bottom sheet, standing in for the real view so the
 * presenter can call it whether or not a view is attached. Each interface method wraps its
 * arguments in a matching ViewCommand, hands it to the command queue, then forwards the call to
 * every attached view. Every command uses OneExecutionStateStrategy, matching the @OneExecution
 * annotations on the interface. A call made while no view is attached is held in the queue and
 * replayed when a view attaches. Once a call has been delivered, it is not replayed again.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.domain.model.ProductShortAddressStorage
import ru.velvovex.android.domain.model.address_storage.AddressStorageItem
import ru.velvovex.android.domain.model.store.KariStore

class `AddressStorageBottomSheetView$$State` : MvpViewState<AddressStorageBottomSheetView>(),
    AddressStorageBottomSheetView {

    /**
     * Captures the arguments of showAddressStorage so the call can be replayed later; the
     * addresses value may be null and is passed through unchanged.
     */
    inner class ShowAddressStorageCommand(
        val addresses: AddressStorageItem?,
        val store: KariStore
    ) :
        ViewCommand<AddressStorageBottomSheetView>(
            "showAddressStorage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddressStorageBottomSheetView) {
            view.showAddressStorage(addresses, store)
        }
    }

    inner class ShowProgressCommand() :
        ViewCommand<AddressStorageBottomSheetView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddressStorageBottomSheetView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand() :
        ViewCommand<AddressStorageBottomSheetView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddressStorageBottomSheetView) {
            view.hideProgress()
        }
    }

    inner class ShowProductShortCommand(val productShort: ProductShortAddressStorage) :
        ViewCommand<AddressStorageBottomSheetView>(
            "showProductShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddressStorageBottomSheetView) {
            view.showProductShort(productShort)
        }
    }

    inner class UpdateUserLocation0Command :
        ViewCommand<AddressStorageBottomSheetView>(
            "updateUserLocation0",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddressStorageBottomSheetView) {
            view.updateUserLocation0()
        }
    }

    inner class ShowAddressStoragePrintingCommand(
        val addresses: AddressStorageItem?,
        val productShortAddressStorage: ProductShortAddressStorage
    ) :
        ViewCommand<AddressStorageBottomSheetView>(
            "showAddressStoragePrinting",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddressStorageBottomSheetView) {
            view.showAddressStoragePrinting(
                addresses,
                productShortAddressStorage
            )
        }
    }


    /**
     * beforeApply queues the command under its strategy. If no view is attached, returning early
     * skips afterApply, so the command stays queued for the next view. After delivery, afterApply
     * lets the one-execution strategy drop it so it is not replayed again.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same queue, deliver, dequeue order as showProgress. Keeping beforeApply first is
     * what lets a later-attached view still receive the call.
     */
    override fun showAddressStorage(addresses: AddressStorageItem?, store: KariStore) {
        val command = ShowAddressStorageCommand(addresses, store)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAddressStorage(addresses, store)
        }
        viewCommands.afterApply(command)
    }

    override fun updateUserLocation0() {
        val command = UpdateUserLocation0Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateUserLocation0()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The nullable addresses value reaches the views exactly as the presenter passed it; no
     * filtering happens here.
     */
    override fun showAddressStoragePrinting(
        addresses: AddressStorageItem?,
        productShortAddressStorage: ProductShortAddressStorage
    ) {
        val command = ShowAddressStoragePrintingCommand(addresses, productShortAddressStorage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAddressStoragePrinting(addresses, productShortAddressStorage)
        }
        viewCommands.afterApply(command)
    }

    override fun showProductShort(productShort: ProductShortAddressStorage) {
        val command = ShowProductShortCommand(productShort)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProductShort(productShort)
        }
        viewCommands.afterApply(command)
    }

}
