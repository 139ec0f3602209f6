/*
 * Shows a map of stores and parcel offices where the user picks a delivery point for a product,
 * while a Moxy presenter loads the points and handles selection, basket adds and quick orders. Two
 * bottom sheet delegates split the screen: bottomSheetPoints holds the point list or the
 * quick-order request, and bottomSheetPoint holds the details of one selected point. Hiding the
 * detail sheet brings the list back. Each PointMapHolder becomes a placemark through toPlacemark
 * and is drawn with a cached ViewProvider. Placemark taps, the store/office toggle, the in-store
 * checkbox and activity results all report back to the presenter, and every view access goes
 * through binding, which exists only between onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import com.yandex.runtime.ui_view.ViewProvider
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.databinding.FragmentPointsViewMapBinding
import ru.velvovex.android.domain.model.MapLocation
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.DynamicBottomSheetDelegate
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.vectorImageProvider
import ru.velvovex.android.presentation.components.parcel_office_info.ParcelOfficePlacemarkComponent
import ru.velvovex.android.presentation.components.parcel_office_info.SelectedParcelOfficePlacemarkComponent
import ru.velvovex.android.presentation.components.placemark.SelectedStorePlacemarkComponent
import ru.velvovex.android.presentation.components.placemark.StorePlacemarkComponent
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggleSwitchView
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.base.BasicMapFragment
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.RequestForMakeQuickOrderBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.StoreDeliveryBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores.DeliveryPointsBottomSheetFragment

class StoresMapDeliveryFragment : BasicMapFragment<PointMapHolder>(), StoresMapDeliveryView {

    companion object {
        private const val ARG_OPENED_FROM_BOTTOM_SHEET = "arg_opened_from_bottom_sheet"

        /**
         * Puts the flag into the arguments bundle so it survives fragment recreation; the argument
         * delegate reads it back into screenOpenedFromBottomSheet, which becomes the presenter's
         * first constructor argument.
         */
        fun create(opennedFromBottomSheet: Boolean): StoresMapDeliveryFragment {
            return StoresMapDeliveryFragment().apply {
                arguments = bundleOf(ARG_OPENED_FROM_BOTTOM_SHEET to opennedFromBottomSheet)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; everything else reads it through binding.
     */
    private var _binding: FragmentPointsViewMapBinding? = null
    /**
     * Detail sheet for one selected point; its onHide listener restores the list container.
     */
    internal var bottomSheetPoint: DynamicBottomSheetDelegate? = null
    /**
     * List sheet; it hosts DeliveryPointsBottomSheetFragment and also the quick-order request
     * sheet.
     */
    private var bottomSheetPoints: DynamicBottomSheetDelegate? = null
    override val isBottomBarVisible: Boolean = false
    override val layoutResId = R.layout.fragment_points_view_map
    /**
     * Kept so productWasAdded can tell the open detail sheet that the product is now in the
     * basket.
     */
    private var storeDeliveryBottomSheet: StoreDeliveryBottomSheetFragment? = null
    private var requestForMakeQuickOrderBottomSheet: RequestForMakeQuickOrderBottomSheetFragment? =
        null

    private val screenOpenedFromBottomSheet: Boolean by argument(ARG_OPENED_FROM_BOTTOM_SHEET)

    override val mapView: MapView
        get() = binding.pointsMapView

    /**
     * The point type comes from the toggle position at tap time, not from the placemark's class,
     * so the presenter reads the location as a store or an office depending on which tab is
     * active.
     */
    override val placemarkTabListener: (Placemark) -> Unit = { placemark ->
        presenter.selectPoint(
            placemark.location,
            detectPointType(binding.pointSwitcher.currentPosition)
        )
    }

    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches on resultCode only; requestCode is just passed on to super, and unmatched codes
        // do nothing here.
        when (resultCode) {
            // a point was picked from the list
            989 -> {
                data?.getParcelableExtra<BasicStore>("key_store")?.let { selectedStore ->
                    bottomSheetPoints?.hide()
                    presenter.selectPoint(selectedStore)
                }
            }
            // the product should be added to the basket for the returned point
            990 -> data?.getParcelableExtra<BasicStore>("key_store")
                ?.let { store ->
                    if (store is KariStore) {
                        presenter.addProductToBasket(iStoreId = store.id, pickPointId = null)
                    } else if (store is PvzOffice) {
                        presenter.addProductToBasket(iStoreId = null, pickPointId = store.id)
                    }
                }
            // the basket screen was requested
            991 -> {
                presenter.openBasket()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only LEFT_SELECTED maps to Store; every other position, including one where nothing is
     * selected, maps to ParcelOffice.
     */
    private fun detectPointType(switchPosition: SlidingToggleSwitchView.SwitchPosition): StoresMapDeliveryPresenter.PointType {
        return if (switchPosition == SlidingToggleSwitchView.SwitchPosition.LEFT_SELECTED) {
            StoresMapDeliveryPresenter.PointType.Store
        } else {
            StoresMapDeliveryPresenter.PointType.ParcelOffice
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPointsViewMapBinding.inflate(inflater, container, false).apply {
        _binding = this
    }.root

    class KariStorePlacemark(
        location: MapLocation,
        isSelected: Boolean,
        val type: KariStoreModel.StoreType,
        val kariStore: KariStore?
    ) : BasicMapFragment.Placemark.View(location, isSelected) {
        /**
         * Two store placemarks are ordered by their StoreType enum order; any other pairing uses
         * the base ordering.
         */
        override fun compareTo(other: Placemark): Int {
            return if (other is KariStorePlacemark) {
                type.compareTo(other.type)
            } else {
                super.compareTo(other)
            }
        }
    }

    class ParcelOfficePlacemark(
        location: MapLocation,
        isSelected: Boolean,
        val parcelOffice: PvzOffice?
    ) : BasicMapFragment.Placemark.View(location, isSelected)

    /**
     * Provider caches keyed by store id, with "" used when kariStore is null, so all placemarks
     * without a store share one cached view.
     */
    private val storePlacemarkProviders = mutableMapOf<String, ViewProvider>()
    private val selectedStorePlacemarkProviders = mutableMapOf<String, ViewProvider>()

    /**
     * Parcel office caches keyed by the nullable providerKey, so every office with the same key is
     * drawn with the same shared view.
     */
    private val placeMarks: MutableMap<String?, ViewProvider> = mutableMapOf()
    private val placeSelectedMarks: MutableMap<String?, ViewProvider> = mutableMapOf()

    override fun getViewProvider(placemark: Placemark.View): ViewProvider {

        return when (placemark) {
            is KariStorePlacemark -> {
                // Selected and unselected views live in separate caches, and a view's text is set
                // only when it is first created, so a later balance change for the same id keeps
                // the old text.
                if (placemark.isSelected) {
                    selectedStorePlacemarkProviders.getOrPut(placemark.kariStore?.id.orEmpty()) {
                        SelectedStorePlacemarkComponent(requireContext())
                            .apply {
                                setType(placemark.type)
                                val simpleAvailability = placemark.kariStore?.deliveryDuration
                                val balance = placemark.kariStore?.balance

                                // The count is shown only when deliveryDuration is exactly "0" and
                                // balance is positive. For example "0" with balance 5 shows
                                // count_products with 5, while "2" with 5 or "0" with 0 shows
                                // for_request.
                                if (simpleAvailability != null && simpleAvailability == "0" && balance != null && balance > 0) {
                                    setText(getString(R.string.count_products, balance))
                                } else {
                                    setText(getString(R.string.for_request))
                                }
                            }
                            .let { ViewProvider(it) }
                    }
                } else {
                    storePlacemarkProviders.getOrPut(placemark.kariStore?.id.orEmpty()) {
                        StorePlacemarkComponent(requireContext())
                            .apply {
                                setType(placemark.type)
                                val simpleAvailability = placemark.kariStore?.deliveryDuration
                                val balance = placemark.kariStore?.balance

                                if (simpleAvailability != null && simpleAvailability == "0" && balance != null && balance > 0) {
                                    setText(getString(R.string.count_products, balance))
                                } else {
                                    setText(getString(R.string.for_request))
                                }
                            }
                            .let { ViewProvider(it) }
                            .also { storePlacemarkProviders[placemark.kariStore?.id.orEmpty()] = it }
                    }
                }
            }

            is ParcelOfficePlacemark -> {
                if (placemark.isSelected) {
                    getSelectedParcelOfficeViewProvider(placemark.parcelOffice)
                } else {
                    getParcelOfficeViewProvider(placemark.parcelOffice)
                }
            }
            else -> throw Exception("App exception: view provider not detected")
        }
    }

    private fun getSelectedParcelOfficeViewProvider(parcelOffice: PvzOffice?): ViewProvider {
        return placeSelectedMarks.getOrPut(parcelOffice?.providerKey) {
            SelectedParcelOfficePlacemarkComponent(requireContext(), null, 0, parcelOffice?.providerKey)
                .let { ViewProvider(it) }
        }
    }

    private fun getParcelOfficeViewProvider(parcelOffice: PvzOffice?): ViewProvider {
       return placeMarks.getOrPut(parcelOffice?.providerKey) {
            ParcelOfficePlacemarkComponent(requireContext(), null, 0, parcelOffice?.providerKey)
                            .let { ViewProvider(it) }
        }
    }

    /**
     * kariStore is checked first, so a holder that has both a store and an office becomes a store
     * placemark; a holder with neither throws.
     */
    override fun toPlacemark(data: PointMapHolder, isSelected: Boolean): Placemark {
        return when {
            data.kariStore != null -> {
                // Always built with isSelected false here, whatever was passed in.
                KariStorePlacemark(data.kariStore.location, false, data.kariStore.storeType, data.kariStore)
            }
            data.parcelOffice != null -> {
                ParcelOfficePlacemark(data.parcelOffice.coordinates, false, data.parcelOffice)
            }
            else -> throw Exception("app err: Point map type not selected")
        }
    }

    override fun onStart() {
        super.onStart()

        // The empty click listener consumes taps, so while the fade is shown during progress,
        // touches do not reach the map or sheets underneath.
        binding.rootFade.setOnClickListener { }

        binding.pointSwitcher.setToggleListener(object : SlidingToggleSwitchView.OnToggleListener {
            override fun onToggle(result: SlidingToggleSwitchView.SwitchPosition) {
                // Hidden on every toggle; showPointList decides again whether it should be visible
                // for the new points.
                binding.showStoresWithProducts.hide()
                // The store tab passes the in-store checkbox state as a filter, and the office tab
                // passes null.
                if (result == SlidingToggleSwitchView.SwitchPosition.LEFT_SELECTED) presenter.getPoints(
                    StoresMapDeliveryPresenter.PointType.Store, binding.inStore.isChecked
                )
                else presenter.getPoints(
                    StoresMapDeliveryPresenter.PointType.ParcelOffice, null
                )
            }
        })

    }

    override fun onBackPressed() {
        router.exit()
    }

    /**
     * Every image placemark gets the same icon.
     */
    override fun getImageProvider(placemark: Placemark.Image): ImageProvider = selectedOfficeIconProvider

    /**
     * Lazy because it needs mapView, which means binding; the first access must happen while the
     * view exists.
     */
    private val selectedOfficeIconProvider: ImageProvider by lazy {
        val id = R.drawable.ic_selected_store
        val mapViewAdapter = mapView
        mapViewAdapter.vectorImageProvider(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both delegates start hidden and hide the keyboard once a drag settles; the list sheet is
        // shown later by attachFragment in showPointList.
        val bottomSheetPointsContainer = DynamicBottomSheetDelegate(this, binding.pointsMapBottomSheetContainer)
            .apply {
                hide()
                handleSystemInsets(false)
                setOnStateListeners(onSettle = { view.hideKeyboard() })
            }
        bottomSheetPoints = bottomSheetPointsContainer

        val bottomSheetPointContainer = DynamicBottomSheetDelegate(this, binding.pointMapBottomSheetContainer)
            .apply {
                hide()
                handleSystemInsets(false)
                setOnStateListeners(
                    onHide = {
                        binding.pointMapBottomSheetContainer.hide()
                        showPointsContainer()
                    },
                    onSettle = { view.hideKeyboard() },
                )
            }
        bottomSheetPoint = bottomSheetPointContainer

        binding.appbar.apply {
            setNavigationOnClickListener { onBackPressed() }
            title = locationRepo.name
        }

        // Unlike the toggle, the checkbox asks only for stores, with the new checked state as the
        // filter.
        binding.inStore.setOnCheckedChangeListener { _, isChecked ->
            presenter.getStores(isChecked)
        }

    }

    override fun showPointList(points: List<PointMapHolder>, productInBasket: Boolean) {

        // Follows the visibility last set by setupPointSwitcher, or true if that has not been
        // called yet.
        binding.pointsGroupsNavigation.visibility = if (isPointSwitchVisible) View.VISIBLE
        else View.GONE

        // Visible only when at least one store point has deliveryDuration "0" (see
        // productsAreInStores).
        binding.showStoresWithProducts.visibility = if (!points.productsAreInStores()) View.GONE else View.VISIBLE

        // The peek height equals the search line height, so the collapsed list still shows its
        // search field.
        val searchDeliveryMapHeight = resources.getDimension(R.dimen.height_delivery_map_search_line).toInt()
        bottomSheetPoints?.attachFragment(
            child = DeliveryPointsBottomSheetFragment.create(
                points = points,
                productInBasket
            ).apply {
                // Focusing the list's filter expands the sheet so the field and results stay above
                // the keyboard.
                onFilterFocused = {
                    bottomSheetPoints?.toExpand()
                }
            },
            newState = 6,
            newPeekHeight = searchDeliveryMapHeight,
        )

    }

    private fun List<PointMapHolder>.productsAreInStores() : Boolean {
        // True when any store point has deliveryDuration "0"; an empty list or a list of only
        // parcel offices gives false.
        return filter { it.kariStore != null && it.kariStore.deliveryDuration == "0" }.isNotEmpty()
    }

    override fun makeBottomSheetMatchParent(matchParent: Boolean) {
        bottomSheetPoints?.matchParent = matchParent
    }

    /**
     * The request sheet replaces the list content in bottomSheetPoints, with a peek height equal
     * to the full screen height; confirming it sends the chosen store to
     * presenter.createQuickOrder.
     */
    override fun showRequestForCreateQuickOrder(size: String?, product: ProductSmall, store: KariStore) {

        requestForMakeQuickOrderBottomSheet = RequestForMakeQuickOrderBottomSheetFragment.create(size, product, store) { selectedStore ->
            presenter.createQuickOrder(selectedStore)
        }

        requestForMakeQuickOrderBottomSheet?.let { sheet ->
            bottomSheetPoints?.attachFragment(
                child = sheet,
                newState = 3,
                newPeekHeight = resources.displayMetrics.heightPixels,
            )
        }
    }

    override fun showProgressCreateQuickOrder() {
        binding.rootFade.show()
    }

    override fun hideProgressCreateQuickOrder() {
        binding.rootFade.hide()
    }

    /**
     * Collapses the list, records the switcher visibility for showPointList and
     * showPointsContainer, and sets the switcher position after a 100 ms delay.
     */
    override fun setupPointSwitcher(isVisible: Boolean, selectPoint: StoresMapDeliveryPresenter.PointType) {
        bottomSheetPoints?.toCollapse()
        isPointSwitchVisible = isVisible
        timerXMSec(100) {
            binding.pointSwitcher.setActive()
            if (selectPoint == StoresMapDeliveryPresenter.PointType.Store) binding.pointSwitcher.setLeftPosition()
            else binding.pointSwitcher.setRightPosition()
        }
    }

    /**
     * Order matters: the detail sheet is built, the list is collapsed, the detail container is
     * shown before attach, the map is focused on the point, and the list container is hidden last.
     */
    override fun showSelectedPoint(
        store: PointMapHolder,
        goodsDeliveryMethod: GoodsDeliveryMethod?,
        product: ProductSmall?,
        selectedSize: String?,
        productInBasket: Boolean,
        isAuthorizedUser: Boolean
    ) {

        this.storeDeliveryBottomSheet = StoreDeliveryBottomSheetFragment.create(
            store, goodsDeliveryMethod, product, selectedSize, productInBasket, isAuthorizedUser,
            onOpenBasket =  { presenter.openBasket() },
            addToBasket = { storeId, pvzOfficeId -> presenter.addProductToBasket(storeId, pvzOfficeId) },
            onCloseFragment = { bottomSheetPoint?.hide() }
        )

        bottomSheetPoints?.toCollapse()

        storeDeliveryBottomSheet?.let { sheet ->
            binding.pointMapBottomSheetContainer.show()
            bottomSheetPoint?.attachFragment(
                child = sheet,
                newState = 3,
                newPeekHeight = resources.displayMetrics.heightPixels,
            )
        }

        focusToPoint(store)

        hidePointsContainer()
    }

    private fun focusToPoint(store: PointMapHolder) {
        // The delay lets the detail sheet lay out first, so its visible area is measured when the
        // map is focused.
        timer600MSec {
            val location = if (store.kariStore != null) store.kariStore.location
            else if (store.parcelOffice != null) store.parcelOffice.coordinates
            else return@timer600MSec

            focusToLocation(
                location,
                bottomSheetPoint?.widthOfVisibilityArea,
                bottomSheetPoint?.heightOfVisibilityArea?.let { mapView.height - it },
                16f
            )
        }
    }

    private fun hidePointsContainer() {
        binding.pointsGroupsNavigation.hide()
        binding.pointsMapBottomSheetContainer.hide()
    }

    /**
     * Restores match-parent mode and shows the switcher only if it was meant to be visible, then
     * re-opens the list sheet.
     */
    private fun showPointsContainer() {
        makeBottomSheetMatchParent(true)
        if (isPointSwitchVisible) binding.pointsGroupsNavigation.show()
        binding.pointsMapBottomSheetContainer.show()
        bottomSheetPoints?.toHalsExpand()
    }

    /**
     * Checks run in priority order: a store flagged both hyper and jewel gets HYPER, and a store
     * with no flags gets DEFAULT.
     */
    private fun KariStore.getStoreType(): KariStoreModel.StoreType {
        return when {
            isHyperStore -> {
                KariStoreModel.StoreType.HYPER
            }
            hasChildrenAssortiment -> {
                KariStoreModel.StoreType.KIDS
            }
            isJewelStore -> {
                KariStoreModel.StoreType.JEWEL
            }
            else -> KariStoreModel.StoreType.DEFAULT
        }
    }

    /**
     * Classifies the whole list by its first element only; an empty list gives false.
     */
    fun List<PointMapHolder>.isStorePointCollector(): Boolean {
        return isNotEmpty() && first().kariStore != null
    }

    /**
     * Same first-element rule as isStorePointCollector, for parcel offices.
     */
    fun List<PointMapHolder>.isParcelPointCollector(): Boolean {
        return isNotEmpty() && first().parcelOffice != null
    }

    /**
     * Leaves this screen and then asks the host to open the basket; the host must be an
     * AppActivity or the cast throws.
     */
    override fun openBasketScreen() {
        router.exit()
        (activity as AppActivity).toOpenBasket()
    }

    override fun showProgressProductOperation() {
        // The fade is shown only while the list sheet is expanded.
        if (bottomSheetPoints?.currentState == DynamicBottomSheetDelegate.BottomSheetState.IsExpanded) {
            binding.rootFade.show()
        }
    }

    override fun hideProgressProductOperation() {
        // Uses the same expanded-state check as showProgressProductOperation.
        if (bottomSheetPoints?.currentState == DynamicBottomSheetDelegate.BottomSheetState.IsExpanded) {
            binding.rootFade.hide()
        }
    }

    override fun productWasAdded() {
        // Notifies the detail sheet only when the list delegate exists and reports a state;
        // storeDeliveryBottomSheet may still be null, in which case nothing happens.
        if (bottomSheetPoints != null && bottomSheetPoints?.currentState != null) {
            storeDeliveryBottomSheet?.productInBasket()
        }
    }

    private val presenter by moxyPresenter {
        // Kodein resolves the ten instance() arguments by the constructor's parameter types, so
        // their positions must match StoresMapDeliveryPresenter's signature.
        kodein.direct.run {
            StoresMapDeliveryPresenter(
                screenOpenedFromBottomSheet, instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()
            )
        }
    }

    val locationRepo: LocationRepo by instance()

    /**
     * Written by setupPointSwitcher and read when the list is shown or restored.
     */
    private var isPointSwitchVisible: Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view is released; any later binding access throws.
        _binding = null
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
}
