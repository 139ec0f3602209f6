/*
 * Renders the shopping basket screen as a Moxy view. The presenter pushes a Basket into
 * showBasket, which either shows the empty state or fills in the product lists, delivery blocks,
 * totals, promo codes, coupons and checkout button. Product rows are split across several
 * RecyclerViews. For pick-up delivery the fragment instead builds a new ConcatAdapter of store
 * headers and product lists on every update. Taps on rows, bottom sheets and component callbacks
 * are forwarded to the presenter, and the presenter answers through view methods such as
 * showDeliveryTypes and deliveryTypeWasChanged. The view binding exists only between onViewCreated
 * and onDestroyView, and UxFeedback campaigns are started at several user steps.
 */
package ru.velvovex.android.presentation.screens.basket_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.databinding.FragmentBasketV2Binding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.basket.DeliveryPoint
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBloc
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.basket_support.delete_item.DeleteBasketItemResult
import ru.velvovex.android.presentation.screens.basket_support.delete_item.DeleteBasketItemResultHandler
import ru.velvovex.android.presentation.screens.basket_support.shipment_types.OrderShipmentTypesBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_v2.adapters.PickupStoreAddressBasketV2Adapter
import ru.velvovex.android.presentation.screens.basket_v2.adapters.PickupStoreNotSelectBasketV2Adapter
import ru.velvovex.android.presentation.screens.basket_v2.adapters.ProductBasketV2Adapter
import ru.velvovex.android.presentation.screens.basket_v2.bottomsheets.select_address.SelectUserAddressBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_v2.components.PersonalCouponsComponent
import ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component.SeeAlsoComponent
import ru.velvovex.android.presentation.screens.profile.personal_coupons.GeneralCouponDescriptionInfoBottomSheetFragment
import ru.uxfeedback.pub.sdk.UxFeedback

/**
 * Implements the view contract plus the callback interfaces of the similar-products component, the
 * add-to-basket delegate, the delete-item result, the shipment-type sheet and the address sheet.
 * This lets each of them report back to this fragment directly.
 */
class BasketV2Fragment :
    RefreshableFragment(),
    BasketV2View,
    SeeAlsoComponent.Parent,
    AddToBasketBloc.Parent,
    DeleteBasketItemResultHandler,
    OrderShipmentTypesBottomSheetFragment.Callback,
    SelectUserAddressBottomSheetFragment.Callback {
    /**
     * Deep-link launcher handed to the similar-products label. It casts the host activity, so it
     * throws ClassCastException if the host does not implement DeepLinkHandler.DeepLinkExecutor.
     */
    private val openLink: (String) -> Unit = {
        (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(it)
    }
    override val layoutResId = R.layout.fragment_basket_v2
    override val analyticName = "basket"
    override val listName = "basket"
    /**
     * Moxy creates the presenter lazily and keeps it across configuration changes. Each
     * constructor argument is resolved from Kodein by its declared parameter type, so the order of
     * the arguments follows the constructor signature.
     */
    override val presenter: BasketV2Presenter by moxyPresenter {
        kodein.direct.run {
            BasketV2Presenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }
    /**
     * Backing field of the view binding. It is non-null only between onViewCreated and
     * onDestroyView.
     */
    private var _binding: FragmentBasketV2Binding? = null
    /**
     * Throws NullPointerException when read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val intentMediator: IntentMediator by instance()
    private val tokensRepo: TokensRepo by instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child layout found by id rather than to the root view, so the generated
        // binding covers only that subtree.
        _binding = FragmentBasketV2Binding.bind(view.findViewById(R.id.basketV2Layout))
        // Passes this fragment to IntentMediator.registerResultHandlers. Among its interfaces the
        // fragment implements DeleteBasketItemResultHandler.
        intentMediator.registerResultHandlers(this)
        // Adapters must be installed here before the first basket arrives. The show methods later
        // cast each list's adapter to ProductBasketV2Adapter, and a missing adapter would make
        // that cast throw.
        initProductLists()
        initSeeAlso()
        initAddingProductToBasket()
        // Passing null hides the shipment-type component and all three address blocks until a
        // basket is shown.
        setupDeliveryMethodTypeShowingInformation(basket = null)
        setupDeliveryAddressInformation(basket = null)
        initToolBar()
    }

    /**
     * Only the first promo code message is shown. m is null when orderInfo, the message list or
     * its first element is absent; for example, messages [a, b] show a.
     */
    private fun setupPromocodes(backet: Basket) {
        val m = backet.orderInfo?.promocodesMessages?.let {
            it.firstOrNull()
        }
        // Codes typed into the component go straight to presenter.setPromocode. The component is
        // set up again on every non-empty basket update.
        binding.promoCodesComponent.setup(m) { tryPromoCode ->
            presenter.setPromocode(tryPromoCode)
        }
    }

    private fun initToolBar() {
        binding.basketAppbar.hideBackButton()
    }

    /**
     * Four independent lists, each with its own adapter. The not-available and out-of-stock lists
     * are created with onlyRemoveFunction = true, so their rows get no selection callback.
     */
    private fun initProductLists() {
        binding.basketList.let {
            it.adapter = makeProductBasketV2Adapter()
            it.layoutManager = LinearLayoutManager(context)
        }
        binding.layoutNotIncluteToOrder.notIncludedProducts.let {
            it.adapter = makeProductBasketV2Adapter()
            it.layoutManager = LinearLayoutManager(context)
        }
        binding.layoutNotAvailableForOrderBasket.notAvailableProducts.let {
            it.adapter = makeProductBasketV2Adapter(true)
            it.layoutManager = LinearLayoutManager(context)
        }
        binding.outOfStockForOrderBasket.outOfStockProducts.let {
            it.adapter = makeProductBasketV2Adapter(true)
            it.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Every row action is forwarded to the presenter. With onlyRemoveFunction true, onSelectItem
     * is null, while remove, count change and click still reach the presenter.
     */
    private fun makeProductBasketV2Adapter(onlyRemoveFunction: Boolean = false): ProductBasketV2Adapter {
        return ProductBasketV2Adapter(
            onRemoveItem = { item -> presenter.removeItemQuestion(item) },
            onSelectItem = if (onlyRemoveFunction) null else ({ item: BasketItem, include: Boolean ->
                presenter.itemSelectStateChanged(item, include)
            }),
            onChangeCount = { i, quantity, selected ->
                presenter.itemChangeCount(i, quantity, selected)
            },
            onClickItem = { item ->
                presenter.itemWasClicked(item)
            }
        )
    }

    override fun onResume() {
        // Starts the open-cart campaign each time the screen resumes. The safe call skips it when
        // UxFeedback.sdk is null.
        super.onResume()
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_CART.alias)
    }

    override fun onPause() {
        super.onPause()
        // Stops the running campaign on pause, including campaigns started later by delivery,
        // coupon or promo actions.
        UxFeedback.sdk?.stopCampaign()
    }

    /**
     * Branches on resultCode, not requestCode, so any result arriving here with code 100 or 101
     * triggers the matching action.
     */
    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100: size picked in the add-to-basket sheet, 101: go back to the basket tab
        if (resultCode == 100) AddToBasketBottomSheet.getSize(data)?.let {
            // getSize yields a two-part value whose parts are handed to the delegate as its two
            // arguments. Missing data gives null and nothing happens.
            binding.catalogBasketDelegate.onAddToBasketConfirmed(it.first, it.second)
        }
        // Reselects the basket tab through the host activity; a host of another type is ignored by
        // the safe cast.
        if (resultCode == 101) {
            (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarBasket, true)
        }
    }

    /**
     * A basket counts as empty when products is null or empty. In that case only the empty state
     * is shown, and the swipe-refresh container and checkout button are hidden. Otherwise every
     * section below is refreshed from this one basket.
     */
    override fun showBasket(basket: Basket) {
        if (basket.products?.isNotEmpty() == true) {
            binding.mainBasketSwipeRefresh.show()
            binding.layoutEmptyBasket.layoutEmptyBasket.hide()
            binding.toPay.setSums(basket.orderInfo)
            setupDeliveryMethodTypeShowingInformation(basket)
            setupDeliveryAddressInformation(basket)
            showProducts(basket)
            showProductsNotIncludeTo(basket.productsNotIncludedInOrder)
            showProductsNotAvailableForThisDeliveryMethod(basket.notAvailableForChosenMethodsItems)
            showProductsOutOfStock(basket.outOfStockItems)
            showCheckoutOrderButton(basket)
            setupPromocodes(basket)
            // Coupons are refreshed only when orderInfo is present.
            basket.orderInfo?.let { showCoupons(it) }
        } else {
            binding.mainBasketSwipeRefresh.hide()
            showEmptyBasket()
            binding.checkoutOrder.hide()
        }
    }

    /**
     * Shows the section only for a non-empty list. An empty list hides the layout, and its adapter
     * keeps the items it last received.
     */
    private fun showProductsOutOfStock(productsOutOfStockItems: List<BasketItem>) {
        if (productsOutOfStockItems.isNotEmpty()) {
            binding.outOfStockForOrderBasket.outOfStockLayout.show()
            (binding.outOfStockForOrderBasket.outOfStockProducts.adapter as ProductBasketV2Adapter).let {
                it.submitList(productsOutOfStockItems)
            }
        } else {
            binding.outOfStockForOrderBasket.outOfStockLayout.hide()
        }
    }

    /**
     * Pick-up delivery uses the separate concatenated list. Any other method, including none, uses
     * basketList, filled with items for the selected point or, when that list is null, with items
     * available without a selected point.
     */
    private fun showProducts(basket: Basket?) {
        if (basket?.activeDeliveryMethod == DeliveryMethod.Type.PICKUP_POINT) {
            binding.basketForPickupDeliveryList.show()
            binding.basketList.hide()
            // basket is smart-cast to non-null here, because the equality check above is false for
            // a null basket.
            showProductsForPickup(basket)
        } else {
            binding.basketForPickupDeliveryList.hide()
            binding.basketList.show()
            (binding.basketList.adapter as ProductBasketV2Adapter).submitList(
                basket?.productsAvailableForDeliveryWithSelectedPoint
                    ?: basket?.productsAvailableForDeliveryWithoultSelectedPoint
            )
        }
    }

    /**
     * Rebuilds the merged adapter on every call, with sections in a fixed order: each selected
     * store with its items, then items still waiting for a store, then items not available at the
     * chosen stores. Example: two selected stores, three waiting items and no unavailable items
     * give six adapters, four for the stores and two for the waiting group.
     */
    private fun showProductsForPickup(basket: Basket) {
        val adapters = ArrayList<ListAdapter<*, *>>()
        adapters.addAll(makeStoreAndProductsListAdaptersForPickup(basket))
        adapters.addAll(makeProductListBeforeSelectAnyStores(basket))
        adapters.addAll(makeNotIncludeStoreAndProductsListAdaptersForPickup(basket))
        val mergeAdapter = ConcatAdapter(adapters)
        binding.basketForPickupDeliveryList.let {
            // The layout manager and adapter are replaced together on each basket update.
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mergeAdapter
        }
    }

    /**
     * Finds the coupon component through the fragment's view instead of the binding, so a call
     * after the view is gone does nothing instead of throwing. Nothing happens when the sorted
     * coupon list is null or the component is absent from the layout.
     */
    override fun showCoupons(orderInfo: OrderInfo) {
        orderInfo?.getSortedCoupons()?.let { sortedCoupons ->
            view?.let { view ->
                val personalCoupons = view.findViewById<PersonalCouponsComponent>(R.id.personalCoupons)
                // Tapping a coupon opens its description sheet in the parent fragment manager.
                personalCoupons?.let { personalCoupons ->
                    personalCoupons.setShowCouponInfo { coupon ->
                        GeneralCouponDescriptionInfoBottomSheetFragment(coupon)
                            .show(parentFragmentManager, "GeneralCouponDescriptionInfoBottomSheetFragment")
                    }
                    // Coupon selection changes are sent to presenter.updateUserCoupons through a
                    // function reference.
                    personalCoupons.setup(sortedCoupons, presenter::updateUserCoupons)
                }
            }
        }
    }

    /**
     * Emits two adapters per selected pickup office. First comes a header holding just that
     * office, whose change-store action calls onSelectOtherStore. Then come the basket items
     * looked up by the office's item ids. A null office list yields an empty result.
     */
    private fun makeStoreAndProductsListAdaptersForPickup(basket: Basket): ArrayList<ListAdapter<*, *>> {
        val adapters = arrayListOf<ListAdapter<*, *>>()
        basket.selectedPickupOffices?.forEach { pickupOffice ->
            adapters.add(PickupStoreAddressBasketV2Adapter(this::onSelectOtherStore).apply {
                submitList(listOf(pickupOffice))
            })
            adapters.add(makeProductBasketV2Adapter().apply {
                submitList(basket.getItemsForIds(pickupOffice.items))
            })
        }
        return adapters
    }

    /**
     * When some items are unavailable at the chosen stores, adds a header whose only list element
     * is their count, followed by the items themselves; for example, three such items submit [3].
     * The header's button opens the pickup-point map. An empty list adds nothing.
     */
    private fun makeNotIncludeStoreAndProductsListAdaptersForPickup(basket: Basket): ArrayList<ListAdapter<*, *>> {
        val adapters = arrayListOf<ListAdapter<*, *>>()
        val unselectedOffice = basket.notAvailableForChosenStoresItems
        if (unselectedOffice.isNotEmpty()) {
            adapters.add(PickupStoreNotSelectBasketV2Adapter(onSelectOtherStore = {
                presenter.showMapWithPickupPoints()
            }).apply {
                submitList(listOf(unselectedOffice.size))
            })
            adapters.add(makeProductBasketV2Adapter().apply {
                submitList(unselectedOffice)
            })
        }
        return adapters
    }

    /**
     * Same two-adapter shape as the unavailable group, but for items with no store chosen yet. It
     * uses its own plural title and select-a-store description.
     */
    private fun makeProductListBeforeSelectAnyStores(basket: Basket): ArrayList<ListAdapter<*, *>> {
        val adapters = arrayListOf<ListAdapter<*, *>>()
        val unselectedProducts = basket.productsBeforeSelectStore
        if (unselectedProducts.isNotEmpty()) {
            adapters.add(PickupStoreNotSelectBasketV2Adapter(
                enumTitle = R.plurals.item_count_for_pickup,
                description = R.string.please_select_store,
                onSelectOtherStore = {
                    presenter.showMapWithPickupPoints()
                }).apply {
                submitList(listOf(unselectedProducts.size))
            })
            adapters.add(makeProductBasketV2Adapter().apply {
                submitList(unselectedProducts)
            })
        }
        return adapters
    }

    /**
     * Internal so it can be passed to the store header adapter as a method reference.
     */
    internal fun onSelectOtherStore(deliveryPoint: DeliveryPoint) {
        presenter.choseOtherStore(deliveryPoint)
    }

    /**
     * A null or empty list also clears the adapter before the layout is hidden.
     */
    private fun showProductsNotIncludeTo(notIncludedProductsInOrder: List<BasketItem>?) {
        val productsNotIncludedInOrderAdapter =
            binding.layoutNotIncluteToOrder.notIncludedProducts.adapter as ProductBasketV2Adapter
        val productNotIncludeLayout = binding.layoutNotIncluteToOrder.notIncludedProductsLayout
        if (notIncludedProductsInOrder.isNullOrEmpty()) {
            productsNotIncludedInOrderAdapter.submitList(emptyList())
            productNotIncludeLayout.hide()
        } else {
            productsNotIncludedInOrderAdapter.submitList(notIncludedProductsInOrder)
            productNotIncludeLayout.show()
        }
    }

    private fun showProductsNotAvailableForThisDeliveryMethod(
        productsNotAvailableForThisDeliveryMethod: List<BasketItem>
    ) {
        if (productsNotAvailableForThisDeliveryMethod.isNotEmpty()) {
            binding.layoutNotAvailableForOrderBasket.deliveryMethodNotAvailableLayout.show()
            (binding.layoutNotAvailableForOrderBasket.notAvailableProducts.adapter as ProductBasketV2Adapter).let {
                it.submitList(productsNotAvailableForThisDeliveryMethod)
            }
        } else {
            binding.layoutNotAvailableForOrderBasket.deliveryMethodNotAvailableLayout.hide()
        }
    }

    /**
     * All three address blocks are hidden first, so at most one is visible afterwards. None is
     * visible for a null basket, a basket with no current delivery method, pick-up, or any other
     * type.
     */
    private fun setupDeliveryAddressInformation(basket: Basket?) {
        binding.layoutPostOfficeAddress.postDeliveryInformation.hide()
        binding.layoutUserDeliveryAddress.courierDeliveryInformation.hide()
        binding.layoutParcelOfficeAddress.parcelOfficeDeliveryInformation.hide()

        // After this return, basket is smart-cast to non-null for the when below.
        if (basket?.currentDeliveryMethod == null) return
        // The guard above checks currentDeliveryMethod, while this branch uses
        // activeDeliveryMethod. Each block shows a prompt when nothing is stored yet and details
        // otherwise.
        when (basket.activeDeliveryMethod) {
            DeliveryMethod.Type.POST_OFFICE -> if (basket.postClientAddressDeliveryInfo == null) {
                userNotSelectPostOfficeForDelivery(basket)
            } else {
                userSelectedPostOfficeForDelivery(basket)
            }
            DeliveryMethod.Type.COURIER -> if (basket.courierClientAddressDeliveryInfo == null) {
                userNotSelectCourierAddressForDelivery(basket)
            } else {
                userSelectedCourierAddressForDelivery(basket)
            }
            DeliveryMethod.Type.TO_PARCEL_OFFICE -> if (basket.selectedParcelOfficeDeliveryInfo == null) {
                userNotSelectedParcelOfficeForDelivery(basket)
            } else {
                userSelectedParcelOfficeForDelivery(basket)
            }
            else -> {
            }
        }
    }

    /**
     * Prompt state for parcel-office delivery. The title counts availableProducts, or 0 when that
     * list is null.
     */
    private fun userNotSelectedParcelOfficeForDelivery(basket: Basket) {
        binding.layoutParcelOfficeAddress.parcelOfficeDeliveryInformation.show()
        binding.layoutParcelOfficeAddress.parcelOfficeTitle.text = requireContext().quantityString(
            R.plurals.products_count_for_delivery,
            basket.availableProducts?.size ?: 0
        )
        binding.layoutParcelOfficeAddress.notSelectParcelOfficeAddress.show()
        binding.layoutParcelOfficeAddress.parcelOfficeAddressLayout.hide()
        binding.layoutParcelOfficeAddress.selectParcelOfficeAddress.show()
        // setOnClickListener replaces the previous listener, so repeated basket updates do not
        // stack handlers.
        binding.layoutParcelOfficeAddress.selectParcelOfficeAddress.setOnClickListener {
            presenter.showMapWithParcelOffices()
        }
    }

    /**
     * Detail state for a chosen parcel office. The title uses
     * countProductsAvailableForDeliveryWithSelectedPoint.
     */
    private fun userSelectedParcelOfficeForDelivery(basket: Basket) {
        binding.layoutParcelOfficeAddress.parcelOfficeDeliveryInformation.show()
        binding.layoutParcelOfficeAddress.parcelOfficeTitle.text = requireContext().quantityString(
            R.plurals.products_count_for_delivery,
            basket.countProductsAvailableForDeliveryWithSelectedPoint
        )
        binding.layoutParcelOfficeAddress.notSelectParcelOfficeAddress.hide()
        binding.layoutParcelOfficeAddress.selectParcelOfficeAddress.hide()
        binding.layoutParcelOfficeAddress.parcelOfficeAddressLayout.show()
        // The texts are filled only when the selected info carries a point; otherwise the previous
        // texts stay.
        basket.selectedParcelOfficeDeliveryInfo?.point?.let { parcelOffices ->
            binding.layoutParcelOfficeAddress.parcelOfficeName.text = parcelOffices.name
            binding.layoutParcelOfficeAddress.parcelOfficeAddress.text = parcelOffices.address
            binding.layoutParcelOfficeAddress.parcelOfficeWorkingHours.text = parcelOffices.worktime
            binding.layoutParcelOfficeAddress.parcelOfficeWorkingHours.visibility =
                if (parcelOffices.worktime.isNullOrEmpty()) View.GONE else View.VISIBLE
            try {
                // A null metroStations makes !! throw. The exception is caught and printed, and
                // the metro row keeps its previous visibility.
                if (parcelOffices.metroStations!!.isNotEmpty()) {
                    binding.layoutParcelOfficeAddress.parcelOfficeMetroLayout.show()
                    binding.layoutParcelOfficeAddress.parcelOfficeMetroStation.text = parcelOffices.metroStations
                } else {
                    binding.layoutParcelOfficeAddress.parcelOfficeMetroLayout.hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Change asks presenter.resetMapWithParcelOffices, the same call deliveryTypeWasChanged
        // uses for parcel offices.
        binding.layoutParcelOfficeAddress.parcelOfficeAddressChange.setOnClickListener {
            presenter.resetMapWithParcelOffices()
        }
    }

    /**
     * Prompt state for post delivery. The title counts the items available without a selected
     * point (0 when null), and the button opens the address sheet for POST_OFFICE.
     */
    private fun userNotSelectPostOfficeForDelivery(basket: Basket) {
        binding.layoutPostOfficeAddress.postDeliveryInformation.show()
        binding.layoutPostOfficeAddress.notSelectPostOffice.show()
        binding.layoutPostOfficeAddress.selectDeliveryAddress.show()
        binding.layoutPostOfficeAddress.postOfficeDeliveryLayout.hide()
        binding.layoutPostOfficeAddress.postTitle.text = requireContext().quantityString(
            R.plurals.products_count_for_delivery,
            basket.productsAvailableForDeliveryWithoultSelectedPoint?.size ?: 0
        )
        binding.layoutPostOfficeAddress.selectDeliveryAddress.setOnClickListener {
            showSelectUserDeliveryAddress(DeliveryMethod.Type.POST_OFFICE)
        }
    }

    /**
     * Courier prompt. The title uses countProductsAvailableForDeliveryWithSelectedPoint, and the
     * button opens the address sheet for COURIER.
     */
    private fun userNotSelectCourierAddressForDelivery(basket: Basket) {
        binding.layoutUserDeliveryAddress.courierDeliveryInformation.show()
        binding.layoutUserDeliveryAddress.notSelectCourierDeliveryAddress.show()
        binding.layoutUserDeliveryAddress.selectCourierDeliveryAddress.show()
        binding.layoutUserDeliveryAddress.courierDeliveryLayout.hide()
        binding.layoutUserDeliveryAddress.courierTitle.text = requireContext().quantityString(
            R.plurals.products_count_for_delivery,
            basket.countProductsAvailableForDeliveryWithSelectedPoint
        )
        binding.layoutUserDeliveryAddress.selectCourierDeliveryAddress.setOnClickListener {
            showSelectUserDeliveryAddress(DeliveryMethod.Type.COURIER)
        }
    }

    /**
     * Post details use the products_count_for_delivery_in plural with the size of the
     * selected-point list.
     */
    private fun userSelectedPostOfficeForDelivery(basket: Basket) {
        binding.layoutPostOfficeAddress.postDeliveryInformation.show()
        binding.layoutPostOfficeAddress.notSelectPostOffice.hide()
        binding.layoutPostOfficeAddress.selectDeliveryAddress.hide()
        binding.layoutPostOfficeAddress.postOfficeDeliveryLayout.show()
        binding.layoutPostOfficeAddress.postTitle.text = requireContext().quantityString(
            R.plurals.products_count_for_delivery_in,
            basket.productsAvailableForDeliveryWithSelectedPoint?.size ?: 0
        )
        // The stored post address text is shown only when present.
        basket.postClientAddressDeliveryInfo?.let { info ->
            binding.layoutPostOfficeAddress.postOfficeAddress.text = info
            binding.layoutPostOfficeAddress.postOfficeAddress.show()
        }
        // Change goes through presenter.resetRussianPostPoint rather than reopening the address
        // sheet.
        binding.layoutPostOfficeAddress.postOfficeDeliveryChange.setOnClickListener {
            presenter.resetRussianPostPoint()
        }
    }

    /**
     * Courier details show fullAddressString of the stored address. Change reopens the COURIER
     * address sheet, the same sheet the prompt state uses.
     */
    private fun userSelectedCourierAddressForDelivery(basket: Basket) {
        binding.layoutUserDeliveryAddress.courierDeliveryInformation.show()
        binding.layoutUserDeliveryAddress.notSelectCourierDeliveryAddress.hide()
        binding.layoutUserDeliveryAddress.selectCourierDeliveryAddress.hide()
        binding.layoutUserDeliveryAddress.courierDeliveryLayout.show()
        binding.layoutUserDeliveryAddress.courierTitle.text = requireContext().quantityString(
            R.plurals.products_count_for_delivery,
            basket.countProductsAvailableForDeliveryWithSelectedPoint
        )
        basket.courierClientAddressDeliveryInfo?.let { info ->
            binding.layoutUserDeliveryAddress.courierDeliveryAddress.text = info.fullAddressString
        }
        binding.layoutUserDeliveryAddress.courierDeliveryChange.setOnClickListener {
            showSelectUserDeliveryAddress(DeliveryMethod.Type.COURIER)
        }
    }

    /**
     * A null basket hides the shipment-type component. Otherwise the component shows the current
     * method, the available methods and the selected products, and a tap calls
     * presenter.getAvailableShipmentTypes.
     */
    private fun setupDeliveryMethodTypeShowingInformation(basket: Basket?) {
        if (basket == null) {
            binding.orderDeliveryShipmentType.hide()
            return
        }
        binding.orderDeliveryShipmentType.show()
        binding.orderDeliveryShipmentType.setShipmentInformation(
            basket.currentDeliveryMethod,
            basket.deliveryMethods, basket.isSelectedProducts
        )
        binding.orderDeliveryShipmentType.setOnComponentClick {
            presenter.getAvailableShipmentTypes()
        }
        // The pick-up description is applied after the general shipment information.
        setupDeliveryInformationForPickup(basket)
    }

    /**
     * Refreshes the component first, then opens the method picker only when the basket lists
     * delivery methods.
     */
    override fun showDeliveryTypes(basket: Basket) {
        binding.orderDeliveryShipmentType.setShipmentInformation(
            basket.currentDeliveryMethod,
            basket.deliveryMethods, basket.isSelectedProducts
        )
        basket.deliveryMethods?.let { deliveryMethods -> showDialogForSelectDeliveryMethod(deliveryMethods) }
    }

    /**
     * Sets the pick-up description only for pick-up with at least one store group. Example: groups
     * holding 2 and 3 items pass 5 products and 2 stores. With zero groups the description is not
     * touched.
     */
    private fun setupDeliveryInformationForPickup(basket: Basket) {
        if (basket.currentDeliveryMethod?.type != DeliveryMethod.Type.PICKUP_POINT) return
        val countOfSelectedStores = getCountOfSelectedStores(basket)
        val countOfProductsWhoHasStores = getCountOfProductsWhoHasStores(basket)
        if (countOfSelectedStores > 0) {
            binding.orderDeliveryShipmentType.setDescriptionForPickup(
                countOfProductsWhoHasStores,
                countOfSelectedStores
            )
        }
    }

    /**
     * One store per delivery-point group. A null group list gives 0.
     */
    private fun getCountOfSelectedStores(basket: Basket): Int {
        return basket.itemsByDeliveryPoints?.size ?: 0
    }

    /**
     * Sums the item counts of all groups. For groups of 2 and 3 the fold goes 0+2=2, then 3+2=5; a
     * null group list gives 0.
     */
    private fun getCountOfProductsWhoHasStores(basket: Basket): Int {
        return basket.itemsByDeliveryPoints?.fold(initial = 0) { total, delivery ->
            delivery.items.size.plus(total)
        } ?: 0
    }

    private fun showDialogForSelectDeliveryMethod(deliveryMethods: List<DeliveryMethod>) {
        // The sheet is shown in the child fragment manager; this fragment implements its Callback,
        // which receives the chosen type in onShipmentTypeSelected.
        OrderShipmentTypesBottomSheetFragment.create(deliveryMethods).show(childFragmentManager, null)
    }

    private fun initSeeAlso() {
        // Shares the activity's catalog view pool with the similar-products list. The cast
        // requires an AppActivity host.
        val recycledViewPool = (activity as AppActivity).catalogRecycledViewPool
        binding.componentSimilarProducts.onLabelPressed = openLink
        // Wires the component to this fragment's Moxy delegate and router, with this fragment as
        // its SeeAlsoComponent.Parent.
        binding.componentSimilarProducts.initMvp(mvpDelegate, router, this, recycledViewPool)
    }

    private fun initAddingProductToBasket() {
        // After the delegate adds a product, the basket is reloaded and the similar-products list
        // updates that product's card.
        binding.catalogBasketDelegate.initMvp(
            parent = this,
            onProductAdded = {
                presenter.updateBasket()
                binding.componentSimilarProducts.updateProduct(it)
            }
        )
    }

    override fun onFavoriteToggled(product: ProductSmall) {
        presenter.setFavoriteAndRemoveFromBasket(product)
    }

    override fun onAddToBasketPressed(product: ProductSmall) {
        // When the product is already in the basket and isDimensionless() is true, the app
        // switches to the basket instead of adding it again. All other products go to the
        // delegate.
        if (product.inBasket && product.isDimensionless()) {
            (activity as AppActivity).toOpenBasket()
        } else {
            binding.catalogBasketDelegate.onAddToBasketPressed(product)
        }
    }

    override fun onDestroyView() {
        // Views are recycled before super.onDestroyView while the binding is still set, and the
        // binding is cleared only afterwards.
        binding.componentSimilarProducts.recycleViews()
        super.onDestroyView()
        _binding = null
    }

    // region delete items
    override fun onDeleteTypeChosen(uuid: String, type: DeleteBasketItemResult.Type) {
        // Two independent checks on the chosen type; any other type does nothing. uuid is passed
        // through to the presenter unchanged.
        if (type == DeleteBasketItemResult.Type.JUST_DELETE) presenter.removeItemNow(uuid)
        if (type == DeleteBasketItemResult.Type.FAV_AND_DELETE) presenter.setFavoriteAndRemoveFromBasket(uuid)
    }
    // endregion

    override fun onShipmentTypeSelected(type: DeliveryMethod.Type) {
        // The presenter is updated first, then the delivery-method campaign starts.
        presenter.setDeliveryType(type)
        UxFeedback.sdk?.startCampaign(UXCampaigns.SET_DELIVERY_METHOD.alias)
    }

    override fun deliveryTypeWasChanged(basket: Basket) {
        // Routes to the next step for the new method: the address sheet for post or courier, the
        // parcel-office reset for parcel offices, and the pickup-point map for pick-up. A null or
        // other type does nothing.
        basket.activeDeliveryMethod?.let { type ->
            when (type) {
                DeliveryMethod.Type.POST_OFFICE -> showSelectUserDeliveryAddress(type)
                DeliveryMethod.Type.COURIER -> showSelectUserDeliveryAddress(type)
                DeliveryMethod.Type.TO_PARCEL_OFFICE -> presenter.resetMapWithParcelOffices()
                DeliveryMethod.Type.PICKUP_POINT -> presenter.showMapWithPickupPoints()
                else -> {
                }
            }
        }
    }

    override fun showSelectUserDeliveryAddress(deliveryMethod: DeliveryMethod.Type) {
        // The sheet receives the presenter's address list, the current location id and the
        // delivery method it was opened for.
        SelectUserAddressBottomSheetFragment(
            presenter.userAddresses,
            presenter.locationRepo.locationId,
            deliveryMethod
        ).show(
            childFragmentManager,
            "SelectUserAddressBottomSheetFragment"
        )
    }

    override fun onSetPostAddress(profileAddress: ProfileAddress) {
        // Forwards any received address to presenter.setUserDeliveryAddress without checking the
        // delivery method.
        presenter.setUserDeliveryAddress(profileAddress)
    }

    private fun openCatalog() {
        (activity as AppActivity).toOpenCatalog()
    }

    private fun openMainScreen() {
        (activity as AppActivity).toOpenMainScreen()
    }

    /**
     * The empty state and the error state share one layout. Each sets the label, icon, description
     * and button target in full, so switching between them leaves nothing from the other.
     */
    private fun showEmptyBasket() {
        binding.layoutEmptyBasket.layoutEmptyBasket.show()
        binding.layoutEmptyBasket.labelEmptyBasket.text = getString(R.string.label_empty_basket)
        binding.layoutEmptyBasket.icEmptyCart.setImageResource(R.drawable.ic_empty_cart)
        binding.layoutEmptyBasket.descriptionEmptyBasket.text =
            getString(R.string.description_empty_basket)
        binding.layoutEmptyBasket.btnStartShopping.show()
        binding.layoutEmptyBasket.btnStartShopping.text =
            getString(R.string.label_btn_basket_start_shopping)
        binding.layoutEmptyBasket.btnStartShopping.setOnClickListener { openCatalog() }
    }

    // region error
    override fun showError() {
        // Reuses the empty-basket layout with error texts and icon; the button leads to the main
        // screen instead of the catalog.
        binding.layoutEmptyBasket.layoutEmptyBasket.show()
        binding.layoutEmptyBasket.labelEmptyBasket.text = getString(R.string.ups_basket)
        binding.layoutEmptyBasket.descriptionEmptyBasket.text = getString(R.string.notifications_basket_try_later)
        binding.layoutEmptyBasket.icEmptyCart.setImageResource(R.drawable.ic_error_cart)
        binding.layoutEmptyBasket.btnStartShopping.show()
        binding.layoutEmptyBasket.btnStartShopping.text = getString(R.string.go_to_main_screen)
        binding.layoutEmptyBasket.btnStartShopping.setOnClickListener { openMainScreen() }
    }
    // endregion

    override fun storeSelected() {
        // These hooks only start UxFeedback campaigns and are skipped when UxFeedback.sdk is null.
        UxFeedback.sdk?.startCampaign(UXCampaigns.SET_DELIVERY_STORE.alias)
    }

    override fun pickupOfficeSelected() {
        UxFeedback.sdk?.startCampaign(UXCampaigns.SET_DELIVERY_POINT.alias)
    }

    override fun couponSelected() {
        UxFeedback.sdk?.startCampaign(UXCampaigns.USE_COUPONS.alias)
    }

    override fun promocodeApplyed() {
        UxFeedback.sdk?.startCampaign(UXCampaigns.USE_PROMO.alias)
    }

    private fun showCheckoutOrderButton(basket: Basket) {
        binding.checkoutOrder.show()
        binding.checkoutOrder.text = getString(R.string.checkout_order_for)
        // Checkout is enabled only when isSelectedProducts is non-null and non-empty.
        binding.checkoutOrder.isEnabled = basket.isSelectedProducts?.isNotEmpty() == true
        // Taps go to presenter.checkout through the debounced click listener.
        binding.checkoutOrder.setOnDebouncedClickListener {
            presenter.checkout()
        }
    }
}
