/*
 * Turns one submitted address into a complete replacement list of the profile's addresses and
 * hands it to the update use case through an executor. The fragment calls updateAddress, which
 * picks add or edit mode by whether an initial address was given. The executor's callback awaits
 * the result and then tells the view to hide loading and report success.
 */
package ru.velvovex.android.presentation.screens.profile.addresses.edit_address

import moxy.InjectViewState

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.usecases.profile.address.UpdateAddressesUsesCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class EditAddressBottomSheetPresenter(
    private val profileInfo: ProfileInfo, private val initProfileAddress: ProfileAddress?,
    updateAddressesUsesCase: UpdateAddressesUsesCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<EditAddressBottomSheetView>(factoryProvider, errorHandler) {

    /**
     * The view calls run only after await returns.
     */
    private val updateAddresses = executorsFactory.create(updateAddressesUsesCase) { _, result ->
        result.await()
        viewState.hideLoading()
        viewState.addressesWasUpdated()
    }

    fun updateAddress(address: ProfileAddress) {
        // copy keeping fields 1-4, 10 and 11; fields 5-9 and 12 are cleared
        val address = address.copy(
            address.component1(), address.component2(), address.component3(), address.component4(),
            null, null, null, null, null,
            address.component10(), address.component11(), null
        )
        viewState.showLoading()

        if (initProfileAddress == null) {
            addNewAddress(address)
        } else {
            editAddress(address)
        }
    }

    private fun addNewAddress(newAddress: ProfileAddress) {
        // The whole list is sent, not just the new entry: two stored addresses give a list of
        // three, and null addresses give a list holding only the new one.
        val newList = (profileInfo.addresses ?: emptyList()) + newAddress
        updateAddresses.execute(UpdateAddressesUsesCase.Params(newList))
    }

    private fun editAddress(newAddress: ProfileAddress) {
        // drops the entry sharing both the initial address's value and flat
        val newList =
            (profileInfo.addresses?.filter {
                // With an initial address of value "A" and flat "5", (A, 5) is dropped and (A, 6)
                // is kept; the edited address goes to the end of the list, so its position can
                // change.
                it.value != initProfileAddress?.value || it.flat != initProfileAddress?.flat
            } ?: emptyList()) + newAddress
        updateAddresses.execute(UpdateAddressesUsesCase.Params(newList))
    }
}
