/*
 * Shows stores on a map under a bottom sheet that switches between a list of stores and one
 * selected store, with a Moxy presenter driving it through the StoreMapView methods. Each display
 * method swaps the child fragment inside the DynamicBottomSheetDelegate and updates the
 * isStoreSelected and isStoreListSelected flags, which back navigation reads later. A store can be
 * picked from the list's activity result, from a placemark tap or from the store type dialog, and
 * every pick is passed on to the presenter. Placemarks are built from each store's derived type,
 * and their view providers are cached by type and by selection state.
 */
package ru.velvovex.android.presentation.screens.stores_map

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.DynamicBottomSheetDelegate
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.placemark.SelectedStorePlacemarkComponent
import ru.velvovex.android.presentation.components.placemark.StorePlacemarkComponent
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.base.BasicMapFragment
import ru.velvovex.android.presentation.screens.schedule_store.ScheduleStoreBottomSheetFragment
import ru.velvovex.android.presentation.screens.schedule_store.SelectedScheduleStoreBottomSheetFragment

/**
 * Also receives callbacks from the store type dialog and from the selected-store sheet, so the
 * child fragments report back to this fragment rather than to the presenter.
 */
class StoreMapFragment : BasicMapFragment<KariStore>(), StoreMapView, SelectStoreTypeFragment.Callback,
    SelectedScheduleStoreBottomSheetFragment.OnStoreSelectCallback, SelectedScheduleStoreBottomSheetFragment.OnShowCatalogOfStore {

    companion object {
        private const val ARG_INIT_STORE_ID = "arg_init_store_id"
        private const val ARG_ADDRESS_STORAGE_MODE = "ARG_ADDRESS_STORAGE_MODE"

        /**
         * Both values go into the arguments Bundle so they survive recreation, and initStoreId may
         * be null.
         */
        fun create(initStoreId: String?, isAddressStorageMode: Boolean): StoreMapFragment {
            return StoreMapFragment().also {
                val bundle = Bundle()
                bundle.putString(ARG_INIT_STORE_ID, initStoreId)
                bundle.putBoolean(ARG_ADDRESS_STORAGE_MODE, isAddressStorageMode)
                it.arguments = bundle
            }
        }
    }

    /**
     * Built lazily by moxy with seven injected dependencies plus initStoreId, which is read from
     * the arguments, so the fragment must be created through create.
     */
    internal val presenter by moxyPresenter {
        with(kodein.direct) {
            StoreMapPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                initStoreId
            )
        }
    }

    override val layoutResId = R.layout.fragment_store_map

    /**
     * Supplies the city name shown as the toolbar title.
     */
    private val locationRepo: LocationRepo by instance()

    /**
     * Holds a value only between onViewCreated and onDestroyView, and every use goes through ?. so
     * calls outside that window do nothing.
     */
    private var bottomSheet: DynamicBottomSheetDelegate? = null

    private val initStoreId: String? by argument(ARG_INIT_STORE_ID)

    private val isAddressStorageMode: Boolean by argument(ARG_ADDRESS_STORAGE_MODE)

    /**
     * Set by displaySelectedStore and showPointSelectionDialog and cleared by displayStoreList,
     * and onBackPressedNavigation reads it.
     */
    private var isStoreSelected = false

    /**
     * Set by displayStoreList and cleared by checkBottomSheetState once the sheet is hidden.
     */
    private var isStoreListSelected = false

    /**
     * Holds the Intent from onActivityResult until the sheet next expands, where it is read once
     * and cleared.
     */
    private var storeSelectionResult: Intent? = null

    /**
     * After either display method runs, only one of these two references is non-null, since each
     * method clears the other.
     */
    private var storeListBottomSheet: ScheduleStoreBottomSheetFragment? = null
    private var selectedStoreBottomSheet: SelectedScheduleStoreBottomSheetFragment? = null

    override val isBottomBarVisible: Boolean = false

    /**
     * Throws when the fragment has no view, so it may only be read while the view exists.
     */
    override val mapView: MapView
        get() = view?.findViewById<MapView>(R.id.storeMapView)!!

    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode 134871 is handled here, by hiding the sheet and keeping the data, and
        // the store inside it is extracted later in onExpand.
        if (resultCode == 134871) {
            bottomSheet?.hide()
            storeSelectionResult = data
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button starts hidden, although its click listener is still set further down.
        view.findViewById<View>(R.id.close).hide()

        this.initToolBar()

        view.findViewById<View>(R.id.storeMapOpenList)
            .setOnDebouncedClickListener { presenter.displayStoreList() }

        // The delegate starts hidden and adds no padding for the top system inset.
        bottomSheet = DynamicBottomSheetDelegate(
            fragment = this,
            bottomSheetContainer = view.findViewById<FragmentContainerView>(R.id.storeMapBottomSheetContainer)
        ).apply {
            hide()
            handleSystemInsets(handleTop = false)
            // onExpand applies a store that was stashed from the activity result and then clears
            // the stash in every case, so the same result is never applied twice.
            setOnStateListeners(
                onExpand = {
                    val selectedStore = ScheduleStoreBottomSheetFragment.getSelectedStore(storeSelectionResult)
                    if (selectedStore != null) {
                        view.hideKeyboard()
                        presenter.selectStore(selectedStore as KariStore)
                    }
                    storeSelectionResult = null
                },
                onSettle = {
                    view.hideKeyboard()
                },
            )
        }

        // With a known location the camera moves there and keeps the current zoom. Without one,
        // the first tap starts location updates and any later tap shows an error while a
        // subscription already exists.
        view.findViewById<View>(R.id.storeMapUserLocation).setOnDebouncedClickListener {
            userLocation.lastValue?.toPoint?.let {
                val cameraPosition = mapView.map.cameraPosition

                it.toMoveAndZoom(cameraPosition.zoom)
            } ?: run {
                if (!hasLocationSubscription) {
                    subscribeForLocationUpdates(true)
                } else {
                    showUserLocationUnavailableError()
                }
            }
        }

        // take(1) means only the first location emission notifies the presenter, and the
        // collection ends after that.
        lifecycleScope.launch {
            userLocation.take(1).collect {
                presenter.onUserLocationObtained()
            }
        }

        view.findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            presenter.onBackPressed()
        }
    }

    /**
     * Choosing a city first goes back through the presenter and then asks the host to change city,
     * and as? skips this step when the host is not AppActivity.
     */
    private fun initToolBar() {
        view?.findViewById<DefaultToolbar>(R.id.storeMapAppbar)?.let { toolBar ->
            toolBar.initChangeMenu(
                onCitySelect = {
                    presenter.onBackPressed()
                    (activity as? AppActivity)?.changeCity()
                }
            )
            toolBar.setNavigationOnClickListener {
                onBackPressedNavigation()
            }
            toolBar.setTitle(locationRepo.city.name)
        }
    }


    /**
     * checkBottomSheetState runs first and clears isStoreListSelected when the sheet is hidden, so
     * a hidden sheet always leads back to displayStoreList. The list is also shown again whenever
     * a store is selected, and in the remaining cases the fragment goes back.
     */
    fun onBackPressedNavigation() {
        val checkBottomSheetState = checkBottomSheetState()
        if (isStoreSelected || (!checkBottomSheetState && !isStoreListSelected)) {
            presenter.displayStoreList()
        } else {
            if (!checkBottomSheetState && isStoreListSelected) {
                this.onBackPressed()
            } else {
                this.onBackPressed()
            }
        }
    }

    /**
     * Returns false only for STATE_HIDDEN. Collapsed, expanded, any other state and a missing
     * delegate (null state goes to else) all return true.
     */
    fun checkBottomSheetState(): Boolean {
        // Используем переменную для хранения текущего состояния BottomSheet
        val state = bottomSheet?.bottomSheetBehavior?.state
        // Проверяем состояние BottomSheet
        return when (state) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                isStoreListSelected = false
                false
            }

            BottomSheetBehavior.STATE_COLLAPSED -> true
            else -> {
                state?.let { state }
                true
            }
        }
    }

    /**
     * The delegate is told about the teardown before the reference is dropped and before super
     * runs.
     */
    override fun onDestroyView() {
        bottomSheet?.onFragmentDestroy()
        bottomSheet = null

        super.onDestroyView()
    }

    /**
     * The keyboard is hidden at once, while the presenter's back handling is deferred through
     * timerXMSec(50).
     */
    override fun onBackPressed() {
        view?.hideKeyboard()
        timerXMSec(50) {
            presenter.onBackPressed()
        }
    }

    /**
     * The list opens collapsed with a peek height of half the screen, so a 2000 px tall display
     * gives a 1000 px peek. Like taps inside the list are passed on to the presenter.
     */
    override fun displayStoreList(stores: List<KariStore>) {
        isStoreListSelected = true
        isStoreSelected = false
        selectedStoreBottomSheet = null
        storeListBottomSheet = ScheduleStoreBottomSheetFragment.create(stores).also {
            it.onLikeStore = { isLike, storeId ->
                presenter.toLikeStore(isLike, storeId)
            }
        }
        storeListBottomSheet?.let {
            bottomSheet?.attachFragment(
                child = it,
                newState = BottomSheetBehavior.STATE_COLLAPSED,
                newPeekHeight = resources.displayMetrics.heightPixels / 2
            )
        }
    }

    /**
     * The shown store card is refreshed only when the new list contains a store with the same id,
     * and otherwise the card keeps its old data.
     */
    override fun updateStores(stores: List<KariStore>) {
        storeListBottomSheet?.updateStores(stores)

        selectedStoreBottomSheet?.selectedStore?.let { selectedStore ->
            stores.find { it.id == selectedStore.id }?.let { store ->
                selectedStoreBottomSheet?.updateStoreInfo(store)
            }
        }
    }

    /**
     * The card opens expanded with the full screen height as its peek height. The delayed block
     * reads the sheet's visible size after the sheet is attached, so with a 1800 px map and a 700
     * px visible sheet the camera centres the store within 1100 px.
     */
    override fun displaySelectedStore(selectedStore: KariStore) {
        storeListBottomSheet = null
        isStoreSelected = true
        selectedStoreBottomSheet =
            SelectedScheduleStoreBottomSheetFragment.create(selectedStore, isAddressStorageMode).also {
                it.onLikeStore = { isLike, storeId ->
                    presenter.toLikeStore(isLike, storeId)
                }
            }
        selectedStoreBottomSheet?.let {
            bottomSheet?.attachFragment(
                child = it,
                newState = BottomSheetBehavior.STATE_EXPANDED,
                newPeekHeight = resources.displayMetrics.heightPixels
            )
        }
        timer600MSec {
            focusToLocation(
                location = selectedStore.location,
                widthWindow = bottomSheet?.widthOfVisibilityArea,
                heightWindow = bottomSheet?.let { mapView.height - it.heightOfVisibilityArea }
            )
        }
    }

    /**
     * Does nothing unless a single store card is showing.
     */
    override fun updateStore(store: KariStore) {
        selectedStoreBottomSheet?.updateStoreInfo(store)
    }

    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        bottomSheet?.matchParent = matchParent
    }

    /**
     * Types and stores are both sorted by type value, so the two lists line up, and one type is
     * added per option, so repeated types are kept.
     */
    override fun showPointSelectionDialog(options: List<KariStore>) {
        isStoreSelected = true
        showStoreTypeSelectionDialog(
            storeTypes = ArrayList<Store.Type>(options.size).apply { options.forEach { add(it.type) } }
                .sortedBy { it.value },
            stores = options.sortedBy { it.type.value }
        )
    }

    /**
     * The Parcelable is cast to KariStore, and any other type throws ClassCastException.
     */
    override fun onStoreTypeSelected(type: Store.Type, store: Parcelable) {
        presenter.selectStore(store as KariStore)
    }

    /**
     * Holds one provider per store type, shared by every unselected placemark of that type for the
     * fragment's lifetime.
     */
    private val storePlacemarkProviders = mutableMapOf<KariStoreModel.StoreType, ViewProvider>()

    private val selectedStorePlacemarkProviders = mutableMapOf<KariStoreModel.StoreType, ViewProvider>()

    /**
     * The cast holds for placemarks built by toPlacemark, and any other subtype throws.
     */
    override fun getViewProvider(placemark: Placemark.View): ViewProvider {
        placemark as KariStorePlacemark

        return if (placemark.isSelected) {
            selectedStorePlacemarkProviders.getOrPut(placemark.type) {
                ViewProvider(SelectedStorePlacemarkComponent(requireContext()).apply {
                    setType(placemark.type)
                })
            }
        } else {
            storePlacemarkProviders.getOrPut(placemark.type) {
                ViewProvider(StorePlacemarkComponent(requireContext()).apply {
                    setType(placemark.type)
                })
            }
        }
    }

    override fun toPlacemark(data: KariStore, isSelected: Boolean): Placemark {
        return KariStorePlacemark(
            location = data.location,
            isSelected = isSelected,
            type = data.getStoreType()
        )
    }

    /**
     * Placemarks of this class are ordered by store type among themselves, and comparisons with
     * other placemarks use the base ordering.
     */
    class KariStorePlacemark(
        location: MapLocation,
        isSelected: Boolean,
        val type: KariStoreModel.StoreType
    ) : Placemark.View(location = location, isSelected = isSelected) {

        override fun compareTo(other: Placemark): Int {
            return when (other) {
                is KariStorePlacemark -> type.compareTo(other.type)
                else -> super.compareTo(other)
            }
        }
    }

    /**
     * Checks run in order, so a hyper store that also has a children's assortment counts as HYPER,
     * and a kids store that sells jewellery counts as KIDS.
     */
    private fun KariStore.getStoreType(): KariStoreModel.StoreType {
        return when {
            isHyperStore -> KariStoreModel.StoreType.HYPER
            hasChildrenAssortiment -> KariStoreModel.StoreType.KIDS
            isJewelStore -> KariStoreModel.StoreType.JEWEL
            else -> KariStoreModel.StoreType.DEFAULT
        }
    }

    /**
     * Placemark taps go straight to the presenter, which decides what to display.
     */
    override val placemarkTabListener: (Placemark) -> Unit = {
        presenter.onPlacemarkSelected(it)
    }

    /**
     * Outside address storage mode the selection is ignored.
     */
    override fun onStoreSelected(store: KariStore) {
        if (isAddressStorageMode) {
            presenter.onSelectStore(store)
        }
    }

    override fun onShowCatalogOfStore(store: KariStore) {
        presenter.showStoreCatalog(store)
    }
}
