/*
 * Lets the user add, edit and delete profile addresses, with the list taken from a loaded
 * ProfileInfo. A deletion sends the reduced list through updateAddresses. Its callback then
 * reloads through getProfileInfo, which stores the result in profileInfo and pushes its addresses
 * to the view. profileInfo is seeded from profileHolder on attach and replaced after each load.
 * The dialog methods read it, so one of these must have run first.
 */
package ru.velvovex.android.presentation.screens.profile.addresses

import moxy.InjectViewState
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.address.UpdateAddressesUsesCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.remove
import ru.velvovex.android.presentation.screens.profile.UpdatedProfileResultHolder

/**
 *  Презентер для редактирования, удаления, добавления адресов
 */
@InjectViewState
class ProfileAddressesPresenter(
    private val router: IRouter,
    private val profileHolder: UpdatedProfileResultHolder,
    private val locationRepo: LocationRepo,
    updateAddressesUsesCase: UpdateAddressesUsesCase,
    getProfileInfoUseCase: GetProfileInfoUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<ProfileAddressesView>(router, factoryProvider, errorHandler) {

    private lateinit var profileInfo: ProfileInfo

    /**
     * Waits for the update, then reloads, so the shown list matches the stored profile rather than
     * the locally reduced one.
     */
    private val updateAddresses = executorsFactory.create(updateAddressesUsesCase) { request, response ->
        response.await()
        getProfileInfo.execute()
    }
    private val getProfileInfo = getProfileInfoUseCase.onObtain { _, response ->
        profileInfo = response.await()
        // A null address list is shown as empty.
        viewState.showAddresses(profileInfo.addresses ?: emptyList())
    }

    override fun configureUpdate(): () -> Unit {
        return { updateAddressList() }
    }

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    override fun attachView(view: ProfileAddressesView) {
        super.attachView(view)
        // Only a non-null top replaces profileInfo; otherwise any earlier value is kept.
        profileHolder.top?.let {
            profileInfo = it
        }
    }

    /**
     *  Создание нового адреса
     */
    fun addAddress() {
        viewState.showAddAddressDialog(locationRepo.locationId, profileInfo)
    }

    /**
     *  Редактировать адрес
     */
    fun onAddressTapped(address: ProfileAddress) {
        viewState.showEdidAddressDialog(address, locationRepo.locationId, profileInfo)
    }

    /**
     *  Удалить адрес
     */
    fun onDeletePressed(address: ProfileAddress) {
        showLoading()
        // Entries are matched on value and flat together, so an address with the same value but
        // another flat is not removed; with no address list at all, an empty list is sent.
        val addresses = profileInfo.addresses
            ?.remove { it.value == address.value && it.flat == address.flat }
            ?: emptyList()
        updateAddresses.execute(UpdateAddressesUsesCase.Params(addresses))
    }

    fun updateAddressList() {
        showLoading()
        getProfileInfo.execute()
    }
}
