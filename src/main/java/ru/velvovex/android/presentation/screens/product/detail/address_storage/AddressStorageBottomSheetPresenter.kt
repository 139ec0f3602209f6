/*
 * Loads where an article is stored in a chosen store and shows it in a bottom sheet.
 * getAddressStorage either starts the store load or, once a day, clears the saved store and
 * coordinates and asks the view for a fresh location, which updatedUserLocation records before
 * loading stores. The stores callback picks a store id kept in AddressStorageRepo, then runs the
 * storage and short product loads for it. The callbacks and the print action share the cached
 * store list, storage item and product summary.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage

import java.util.ArrayList
import java.util.Calendar

import kotlin.math.min

import moxy.InjectViewState

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.pref.repos.AddressStorageRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.ProductShortAddressStorage
import ru.velvovex.android.domain.model.address_storage.AddressStorageItem
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.usecases.GetStoresUseCase
import ru.velvovex.android.domain.usecases.address_storage.GetAddressStorageUseCase
import ru.velvovex.android.domain.usecases.products.GetShortProductDetailsUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class AddressStorageBottomSheetPresenter(
        private val articul: String,
        private val addressStorageRepo: AddressStorageRepo,
        private val router: IRouter,
        getStoresUseCase: GetStoresUseCase,
        getAddressStorageUseCase: GetAddressStorageUseCase,
        getShortProductDetailsUseCase: GetShortProductDetailsUseCase,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider
): AsyncPresenter<AddressStorageBottomSheetView>(factoryProvider, errorHandler) {

    companion object {
        /**
         * 86,400 seconds times 1000 gives 86,400,000 ms, compared against the time since the last
         * location fetch.
         */
        const val ONE_DAY_IN_MILLIS = 86400 * 1000L
    }

    private var addressStorage: AddressStorageItem? = null
    private var currentProductShort: ProductShortAddressStorage? = null

    /**
     * Cached after the first non-empty result, so later store loads reuse it instead of the new
     * result.
     */
    private var kariStores: List<KariStore>? = null

    private val getAddressStorageStores: UseCaseExecutor<Unit, List<KariStore>>
    private val getShortProductDetails: UseCaseExecutor<GetShortProductDetailsUseCase.Params, ProductShortAddressStorage>
    private val getAddressStorage: UseCaseExecutor<GetAddressStorageUseCase.Params, AddressStorageItem>

    init {
        getShortProductDetails = executorsFactory.create(
                getShortProductDetailsUseCase, { onError(it) }, { _, it ->
            currentProductShort = it.await()
            currentProductShort?.also { productShort ->
                viewState.showProductShort(productShort)
            }
        })

        getAddressStorage = executorsFactory.create(getAddressStorageUseCase, {
            viewState.hideProgress()
            onError(it)
        }, { _, result ->
            result.await().let {addressStorageItem ->
                addressStorage = addressStorageItem
                // Shown only once stores are cached; first relies on storeId having been picked
                // from that list by the stores callback.
                kariStores?.let {
                    viewState.showAddressStorage(addressStorageItem, it.first {
                        it.id == addressStorageRepo.storeId
                    })
                }
                viewState.hideProgress()
            }
        })

        getAddressStorageStores = executorsFactory.create(getStoresUseCase, {
            viewState.hideProgress()
            onError(it)
        }, { _, result ->
            if (kariStores.isNullOrEmpty()) kariStores = result.await()
            kariStores?.let { stores ->
                if (stores.isNotEmpty()) {
                    // A saved id is kept if it is still in the list; an empty id means no store
                    // was chosen, so the nearest one is picked.
                    if(addressStorageRepo.storeId.isNotEmpty()) {
                        //сохранённого магазина нет в списке — берём первый
                        if(!stores.any {
                                it.id == addressStorageRepo.storeId
                            }) addressStorageRepo.storeId = stores.first().id
                    } else {
                        addressStorageRepo.storeId = getTrueStore(ArrayList(stores)).id
                    }
                    // Shows the chosen store at once with no storage data, then both loads run for
                    // the same storeId and fill in storage and product details when they finish.
                    viewState.showAddressStorage(null, stores.first {
                        it.id == addressStorageRepo.storeId
                    })
                    getAddressStorage.execute(GetAddressStorageUseCase.Params(
                            storeId = addressStorageRepo.storeId,
                            articul = articul,
                            size = null
                    ))
                    getShortProductDetails.execute(GetShortProductDetailsUseCase.Params(
                            storeId = addressStorageRepo.storeId,
                            articul = articul
                    ))
                } else {
                    viewState.hideProgress()
                    onError(CustomException(getString(R.string.err_store_definition_for_address_storage)))
                }
            } ?: run {
                viewState.hideProgress()
                onError(CustomException(getString(R.string.err_store_definition_for_address_storage)))
            }
        })
    }

    /**
     * Picks the store nearest the saved coordinates by the sum of absolute latitude and longitude
     * differences. For example, at 55.0, 37.0 a store at 55.1, 37.3 scores 0.4 and one at 54.8,
     * 37.05 scores 0.25, so the second wins; ties go to the earlier store because indexOf finds
     * the first minimum. The list must be non-empty for reduce and first.
     */
    private fun getTrueStore(kariStores: ArrayList<KariStore>): KariStore{
        // A zero latitude or longitude is the reset value set in getAddressStorage and counts as
        // no location, so the first store is used.
        if(addressStorageRepo.currentLat == 0f || addressStorageRepo.currentLon == 0f) return kariStores.first()
        val arrayOfDifferences = ArrayList<Float>()
        kariStores.forEach { kariStore ->
            arrayOfDifferences.add(mod(addressStorageRepo.currentLat - kariStore.location.lat) + mod(addressStorageRepo.currentLon - kariStore.location.lng))
        }
        return kariStores[arrayOfDifferences.indexOf(arrayOfDifferences.reduce { acc, f -> min(acc, f) })]
    }


    fun getAddressStorage() {
        viewState.showProgress()
        // After more than a day since the last location time, the saved store and coordinates are
        // cleared so the store is chosen again from a fresh location.
        if (Calendar.getInstance().timeInMillis - addressStorageRepo.lastGetLocationTime > ONE_DAY_IN_MILLIS) {
            addressStorageRepo.lastGetLocationTime = Calendar.getInstance().timeInMillis
            addressStorageRepo.storeId = ""
            addressStorageRepo.currentLon = 0f
            addressStorageRepo.currentLat = 0f
            viewState.updateUserLocation0()
        } else {
            getAddressStorageStores.execute()
        }
    }

    fun updatedUserLocation(lat: Double, lon: Double) {
        addressStorageRepo.currentLat = lat.toFloat()
        addressStorageRepo.currentLon = lon.toFloat()
        getAddressStorageStores.execute()
    }

    fun toChangeStore() {
        router.navigateTo(Screens.StoreMapScreen(isAddressStorageMode = true))
    }

    fun mod(number: Float) = if(number < 0) number * -1 else number

    /**
     * Does nothing until the product summary has loaded; the storage item may still be null.
     */
    fun showPrintPriceScreen() {
        currentProductShort?.also {
            viewState.showAddressStoragePrinting(addressStorage, it)
        }
    }
}
