/*
 * Defines the analytics facade. It has four sinks: a generic send plus Firebase, Rees and Yandex
 * reporters. Extension methods scoped to specific screens, presenters, adapters and use cases turn
 * domain models into event objects and pass them to one or more sinks. Most turn products into the
 * shared Item through UsedAsAnalyticItem.toAnalyticItem. The extensions are interface members, so
 * a call needs both an AnalyticService in scope and the matching receiver, which ties each report
 * to its component. Top-level helpers build comma-joined labels and per-instance list ids.
 */
package ru.velvovex.android.data.analytics

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.data.retrofit.request.client_order.toPaymentMethod
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.data.retrofit.response.catalog.CatalogCategoryResponse
import ru.velvovex.android.data.retrofit.response.client_order.CreatedOrder
import ru.velvovex.android.domain.model.Banner
import ru.velvovex.android.domain.model.BarcodeScanMatchingProduct
import ru.velvovex.android.domain.model.Breadcrumb
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.ProductsScreenBlock
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.domain.stores.AddToBasketStore
import ru.velvovex.android.domain.usecases.basket_v3.ApplyCouponsBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPersonalCouponsPreorderV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodeBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodePreorderV3UseCase
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileUseCase
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.base.routing.ReportableScreen
import ru.velvovex.android.presentation.common.base.routing.RouterProxy
import ru.velvovex.android.presentation.components.add_to_basket.AddToBasketBlocPresenter
import ru.velvovex.android.presentation.components.product.ProductComponent
import ru.velvovex.android.presentation.components.retail.RetailBlockPresenter
import ru.velvovex.android.presentation.components.reviews.ReviewsComponentPresenter
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.AppPresenter
import ru.velvovex.android.presentation.screens.alternative_category.AlternativeCategoryPresenter
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationPresenter
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneCodeAuthorizationPresenter
import ru.velvovex.android.presentation.screens.auth.registration.RegistrationPresenter
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.AddToBasketBottomSheet
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.StoresMapDeliveryPresenter
import ru.velvovex.android.presentation.screens.basket_support.online_payment.ConfirmOnlinePaymentFragment
import ru.velvovex.android.presentation.screens.basket_support.result.OrderSuccessFragment
import ru.velvovex.android.presentation.screens.basket_v2.BasketV2Presenter
import ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.ParcelOfficesMapPresenter
import ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.PickupPointsMapPresenter
import ru.velvovex.android.presentation.screens.catalog.categories.CategoriesPresenter
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.velvovex.android.presentation.screens.catalog.products.CatalogPresenter
import ru.velvovex.android.presentation.screens.events.wheel_of_fortune.WheelOfFortunePresenter
import ru.velvovex.android.presentation.screens.main.MainPresenter
import ru.velvovex.android.presentation.screens.main.controllers.banners.BannersAdapter
import ru.velvovex.android.presentation.screens.main.controllers.slider.SliderAdapter
import ru.velvovex.android.presentation.screens.page_simple.PageDetailPresenter
import ru.velvovex.android.presentation.screens.preorder.PreorderPresenter
import ru.velvovex.android.presentation.screens.product.detail.ProductDetailPresenter
import ru.velvovex.android.presentation.screens.profile.ProfilePresenter
import ru.velvovex.android.presentation.screens.profile.personal_info.PersonalInfoPresenter
import ru.velvovex.android.presentation.screens.profile.unauthorized_profile.UnauthorizedProfileFragment
import ru.velvovex.android.presentation.screens.profile.unauthorized_profile.UnauthorizedProfilePresenter
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.ReviewsQuestionsComponentPresenter
import ru.velvovex.android.presentation.screens.scan_barcode.ScanResultPresenter
import ru.velvovex.android.presentation.screens.search_rees.SearchViewModel
import ru.velvovex.android.presentation.screens.search_rees.filters_rees.ReesFiltersPresenter
import ru.velvovex.android.presentation.screens.search_rees.result_rees.ReesCatalogPresenter
import ru.velvovex.android.presentation.screens.stores_map.StoreMapPresenter
import ru.velvovex.android.presentation.screens.story_orders_v2.order_info.StoryOrderInfoV2Presenter
import timber.log.Timber

/**
 * An implementation must supply only the four sink methods; every other member here already has a
 * body built on top of them.
 */
interface AnalyticService {
    /**
     * Отправка события.
     */
    fun send(event: AnalyticEvent)

    fun reportToFirebase(event: FirebaseEvent)

    fun reportToRees(event: ReesEvent)

    fun reportToYandex(event: YandexEvent)

    /**
     * Maps each element through its own toAnalyticItem with no chosen size and keeps the order; an
     * empty list gives an empty list.
     */
    fun List<UsedAsAnalyticItem>.toAnalyicItems(): List<Item> {
        return map { it.toAnalyticItem() }
    }

    /**
     * Every call sends a generic NavigationEvent and a Yandex screen-open event named by
     * screen.reportName. Product detail screens also get product-view events, but only when
     * getAnalyticItem returns a non-null item.
     */
    fun RouterProxy.reportNavigation(screen: ReportableScreen) {
        send(NavigationEvent(screen))
        reportToYandex(YandexEvent.OpenScreen(screen.reportName))

        if (screen is Screens.ProductDetailScreen) {
            screen.getAnalyticItem()?.let { item ->
                reportToFirebase(FirebaseEvent.ProductDetailsViewed(item))

                // The Yandex product-open event needs the name of the screen the product was
                // opened from, taken from the router's currentScreen. When that is null, only a
                // debug notification is made; the Firebase view event above has already been sent.
                when(val current = currentScreen) {
                    null -> {
                        notifications.reportDebug("Cannot report navigation to ProductDetailScreen screen, current screen name is unknown")
                    }
                    else -> {
                        reportToYandex(YandexEvent.OpenProduct(current.analyticName, item))

                        Timber.i("Navigation to ProductDetailScreen screen from screen ${current.analyticName} reported")
                    }
                }
            }
        }
    }

    /**
     * Открытие экрана корзины.
     */
    fun AnalyticBasket.reportBasketDisplayed(products: List<BasketItem>, totalCost: Float) {
        // Only Firebase gets the basket-open event. totalCost is passed on unchanged next to one
        // Item per basket entry, and an empty basket gives an empty item list.
        val items = products.map { it.toAnalyticItem() }

        reportToFirebase(FirebaseEvent.BasketScreenOpened(totalCost, items))
    }

    /**
     * Удаление товара из корзины.
     */
    fun AnalyticBasket.reportItemRemoval(item: BasketItem) {
        // Uses the deepest breadcrumb as the category. A null or empty breadcrumb list gives an
        // empty string.
        val categoryName = item.breadCrumbs?.lastOrNull()?.name.orEmpty()
        // The label joins article and current price with a comma; for example, article A1 at price
        // p gives "A1,p". The map carries category, name and product id under fixed Russian keys.
        val event = BasketEvent(
            action = "remove_item",
            label = "${item.articul},${item.price.current}",
            mutableMapOf(
                "Категория" to categoryName,
                "Название" to item.label,
                "ID товара" to item.articul
            )
        )
        send(event)

        // All three external sinks receive the same converted Item. The Yandex event reuses the
        // screen that the BasketEvent itself reports.
        val analyticItem = item.toAnalyticItem()

        reportToYandex(YandexEvent.RemoveFromCart(event.screen, analyticItem))
        reportToFirebase(FirebaseEvent.RemoveFromBasket(item.price.current, analyticItem))
        // Only the Firebase removal event gets the price separately; the Rees event carries just
        // the item.
        reportToRees(ReesEvent.RemoveFromBasket(analyticItem))
    }

    /**
     * Отображение списка рекомендаций в корзине.
     */
    fun AnalyticBasket.reportRecommendationListDisplayed(items: List<ProductSmall>, listName: String) {
        val analyticItems = items.map { it.toAnalyticItem() }

        // The list id is this object's identity hash code as text. It stays the same for the
        // object's lifetime, so display events and later selections from the same instance share
        // one list id.
        reportToFirebase(FirebaseEvent.RecommendationListDisplayed(analyticItems, listName, "${uniqueId}"))
    }

    /**
     * Переход к рекомендованному товару из корзины.
     */
    fun AnalyticBasket.reportNavigationToRecommendedProduct(listName: String, product: ProductSmall) {
        // Uses the same identity-hash list id as reportRecommendationListDisplayed, so a selection
        // can be matched to the list display that came before it.
        reportToFirebase(FirebaseEvent.RecommendationItemSelected(product.toAnalyticItem(), listName, "${uniqueId}"))
    }

    /**
     * Открытие корзины.
     */
    fun BasketV2Presenter.reportOpenBasket(items: List<Item>, totalPrice: Float) {
        val articuls = items.map { it.articul }
        // Items with no brand name are dropped, so the brand list can be shorter than the article
        // list.
        val brands = items.map { it.brandName }.filterNotNull()

        val data = mutableMapOf<String, String>()
        // Each item's index is appended to its keys. Two items give Категория0, Название0, ID
        // товара0 and Категория1, Название1, ID товара1. A missing category becomes an empty
        // string.
        items.forEachIndexed { index, item ->
            data["Категория$index"] = item.categoryName.orEmpty()
            data["Название$index"] = item.productName
            data["ID товара$index"] = item.articul
        }
        send(OpenBasketEvent("go_basket", articuls, brands, totalPrice, data))

        // Rees gets the full Item list rather than the flattened map sent above.
        reportToRees(ReesEvent.OpenCart(items))
    }

    /**
     * Переход к оплате заказа.
     */
    fun PreorderPresenter.reportOrderCheckoutStart(
        basket: Basket,
        preorder: Preorder,
        userId: String,
        createdOrder: CreatedOrder
    ) {
        // Everything in this loop runs once per order in the preorder. A preorder split into N
        // orders sends N copies of the generic and Firebase events, all built from the same
        // basket. Only the Yandex orderId changes, taken from each order's hash. A preorder with
        // no orders sends nothing.
        preorder.orders.forEach { preorderInfo ->
            val brands = basket.validProducts.mapNotNull { it.brand?.name }.distinct()
            // Revenue falls back to 0 when the basket has no order info.
            val revenue = basket.orderInfo?.totalSum ?: 0f

            // Builds three index-suffixed pairs per valid product and merges them into one mutable
            // map. Every product has its own index, so no keys collide.
            val data = basket.validProducts.mapIndexed { index, product ->
                val categoryName = product.breadCrumbs?.lastOrNull()?.name ?: ""

                return@mapIndexed listOf(
                    "Категория$index" to categoryName,
                    "Название$index" to product.label,
                    "ID товара$index" to product.articul
                )
            }.flatten().toMap().toMutableMap()

            // Adds one key per created order id; for example, ids 7 and 9 add Заказ0 = 7 and
            // Заказ1 = 9. The same ids are added again on every pass of the outer loop.
            createdOrder.ordersIds.mapIndexed { index, s ->
                data["Заказ$index"] = s
            }

            val reportEvent = OrderCheckoutEvent("click_checkout", brands, revenue, data)
            send(reportEvent)

            // Yandex gets every promocode from the preorder totals, or none when the message list
            // is null, and an empty sales list.
            reportToYandex(
                YandexEvent.BeginCheckout(
                    screen = reportEvent.screen,
                    orderId = preorderInfo.hash,
                    userId = userId,
                    items = basket.validProducts.toAnalyicItems(),
                    promocodes = preorder.totalOrderInfo.promocodesMessages?.map { it.promocode }.orEmpty(),
                    sales = emptyList()
                )
            )

            // Firebase gets at most one promocode: the first message's, or null when the message
            // list is null or empty.
            reportToFirebase(
                FirebaseEvent.OrderCheckoutStarted(
                    price = revenue,
                    listOf(basket.validProducts.toAnalyicItems()).flatten(),
                    preorder.totalOrderInfo.promocodesMessages?.takeIf { it.isNotEmpty() }?.first()?.promocode
                )
            )
        }
    }

    /**
     * Переход к оплате заказа.
     */
    fun StoresMapDeliveryPresenter.reportQuickOrderCheckoutStart(price: Float, item: Item) {
        // A quick order reports a single item and no promocode, and it goes only to Firebase.
        reportToFirebase(FirebaseEvent.OrderCheckoutStarted(price, listOf(item), null))
    }

    /**
     * Завершение заказа.
     */
    fun OrderSuccessFragment.reportPurchase(
        screen: String,
        orderId: String,
        transactionId: String,
        userId: String,
        items: List<Item>,
        promocodes: List<String>,
        sales: List<String>,
        orderPrice: Float,
        totalDiscout: Float,
        deliveryType: DeliveryMethod.Type?,
        paymentMethod: PaymentMethod
    ) {
        // One purchase fans out to three sinks. Firebase gets price, items, delivery type, payment
        // method and transaction id. Yandex gets screen, order and user ids, items, promocodes and
        // sales. Rees gets items, order id, price and total discount. The transaction id goes only
        // to Firebase.
        reportToFirebase(
            FirebaseEvent.PurchaseCompleted(orderPrice, items, deliveryType, paymentMethod, transactionId)
        )

        reportToYandex(
            YandexEvent.Purchase(
                screen = screen,
                orderId = orderId,
                userId = userId,
                items = items,
                promocodes = promocodes,
                sales = sales
            )
        )

        reportToRees(
            ReesEvent.OrderCheckout(items, orderId, orderPrice, totalDiscout)
        )
    }

    /**
     * Возврат оплаты.
     */
    fun StoryOrderInfoV2Presenter.refundPayment(transactionId: String, price: Float) {
        // Refunds are reported only to Firebase, with the transaction id and amount.
        reportToFirebase(FirebaseEvent.RefundPayment(transactionId, price))
    }

    /**
     * Отмена заказа.
     */
    fun StoryOrderInfoV2Presenter.reportOrderCancelled() {
        // Reports with no extra data are sent as anonymous ScreenEvent objects that carry just a
        // fixed screen and action.
        send(object : ScreenEvent {
            override val screen = "info_about_order"
            override val action = "cancel_order"
        })
    }

    /**
     * Выход из профиля.
     */
    fun ProfilePresenter.reportExitingProfile() {
        send(object : ScreenEvent {
            override val screen = "my_account"
            override val action = "exit_profile"
        })
    }

    /**
     * Удаление аккаунта.
     */
    fun PersonalInfoPresenter.reportDeletingAccount(accountId: String?) {
        // A null account id is sent as an empty string under the UserID key.
        send(DeleteAccountEvent("account_deleting", mutableMapOf("UserID" to accountId.orEmpty())))
    }

    /**
     * Сохранение изменений данных аккаунта.
     */
    fun PersonalInfoPresenter.reportApplyingAccountChanges() {
        send(object : ScreenEvent {
            override val screen = "my_account"
            override val action = "saving_account_changes"
        })
    }

    /**
     * Переход в профиль.
     */
    fun ProfilePresenter.reportNavigatingToAccount() {
        send(ProfileEvent("go_my_account"))
    }

    /**
     * Переход на экран авторизации.
     */
    fun UnauthorizedProfilePresenter.reportNavigatingToLogin() {
        send(ProfileEvent("transition_to_authorization", null))
    }

    /**
     * Переход в историю заказов.
     */
    fun ProfilePresenter.reportNavigatingToOrderStory() {
        send(ProfileEvent("switch_order_history"))
    }

    /**
     * Переход в избранное.
     */
    fun UnauthorizedProfileFragment.reportNavigatingToFavorites() {
        send(ProfileEvent("go_favorites_section"))
    }

    /**
     * Отправка данных пользователя.
     */
    fun ProfilePresenter.sendProfileData(profileData: ProfileData){
        // Profile data goes only to Rees, as the ProfileData object itself.
        reportToRees(ReesEvent.ProfileSet(profileData))
    }

    /**
     * Переход на экран авторизации.
     */
    fun ReviewsComponentPresenter.reportNavigatingToLogin() {
        send(ProfileEvent("transition_to_authorization", null))
    }

    /**
     * Переход на экран авторизации.
     */
    fun ReviewsQuestionsComponentPresenter.reportNavigatingToLogin() {
        send(ProfileEvent("transition_to_authorization", null))
    }

    /**
     * Выбор магазина.
     */
    fun StoreMapPresenter.reportStoreSelected(storeId: String) {
        send(MapEvent("click_on_store", storeId))
    }

    /**
     * Нажатие на баннере главной страницы.
     */
    fun BannersAdapter.ViewHolder.reportPromotionClick(promotionId: String, promotionName: String, logoUrl: String?) {
        // Banner and slider clicks send the same generic event plus a Firebase promotion-open
        // event. Its source screen is always the main screen's report name, whichever receiver
        // makes the call.
        send(ProfileEvent("select_promotion"))
        reportToFirebase(
            FirebaseEvent.PromotionOpened(promotionId, promotionName, Screens.Main.reportName, logoUrl)
        )
    }

    /**
     * Нажатие на фоторассказе.
     */
    fun SliderAdapter.reportPromotionClick(promotionId: String, promotionName: String, logoUrl: String?) {
        send(ProfileEvent("select_promotion"))
        reportToFirebase(
            FirebaseEvent.PromotionOpened(promotionId, promotionName, Screens.Main.reportName, logoUrl)
        )
    }

    /**
     * Отображение рекламной акции.
     */
    fun BannersAdapter.reportPromotionDisplayed(promotionId: String, promotionName: String, logoUrl: String?) {
        // Promotion display events go only to Firebase and name the main screen as their source.
        reportToFirebase(
            FirebaseEvent.PromotionDisplayed(promotionId, promotionName, Screens.Main.reportName, logoUrl)
        )
    }
    /**
     * Отображение рекламной акции.
     */
    fun SliderAdapter.reportPromotionDisplayed(promotionId: String, promotionName: String, logoUrl: String?) {
        reportToFirebase(
            FirebaseEvent.PromotionDisplayed(promotionId, promotionName, Screens.Main.reportName, logoUrl)
        )
    }

    /**
     * Выбор способа доставки.
     */
    fun BasketV2Presenter.reportChoosingDeliveryType(basket: Basket) {
        // The price falls back to 0 when there is no order info. The delivery type is whichever
        // method the basket marks as active at the time of the call.
        reportToFirebase(
            FirebaseEvent.OrderDeliveryTypeChosen(
                price = basket.orderInfo?.totalSum ?: 0f,
                items = basket.productsToAnalyticServiceItem(),
                deliveryType = basket.activeDeliveryMethod
            )
        )
    }

    /**
     * Выбор пункта выдачи.
     */
    fun PickupPointsMapPresenter.reportPointSelected(point: PickupPoint) {
        // Pickup points and parcel offices share the store_selection action; the id in the second
        // argument is the only thing that tells them apart.
        send(CheckoutScreenEvent("store_selection", point.store.id))
    }

    /**
     * Выбор отделения для посылки.
     */
    fun ParcelOfficesMapPresenter.reportOfficeSelected(office: PvzOffice) {
        send(CheckoutScreenEvent("store_selection", office.id))
    }

    /**
     * Выбор способа оплаты.
     */
    fun PreorderPresenter.reportSelectPaymentType(paymentMethod: PaymentType, preorder: Preorder, basket: Basket) {
        // The payment type is converted to JSON with Gson and sent as the label. Firebase takes
        // the price from the preorder totals, not the basket, and the payment type mapped through
        // toPaymentMethod.
        send(CheckoutScreenEvent("payment", label = Gson().toJson(paymentMethod)))

        reportToFirebase(
            FirebaseEvent.OrderPaymentTypeChosen(
                price = preorder.totalOrderInfo.totalSum,
                items = basket.productsToAnalyticServiceItem(),
                deliveryType = basket.activeDeliveryMethod,
                paymentMethod = paymentMethod.toPaymentMethod()
            )
        )
    }

    /**
     * Применение купонов к корзине.
     */
    fun ApplyCouponsBasketV3UseCase.reportCouponApplied(basket: Basket) {
        val data = mutableMapOf<String, String>()
        // Null entries in the product list are skipped but still use up an index, so keys can have
        // gaps: products [a, null, b] give Товар0 and Товар2. A null product list sends an empty
        // map.
        basket.products?.forEachIndexed { index, item ->
            if (item != null) {
                // Same deepest-breadcrumb rule: a null or empty breadcrumb list gives an empty string.
                data["Категория$index"] = item.breadCrumbs?.lastOrNull()?.name.orEmpty()
                data["Товар$index"] = item.label
                data["ItemID$index"] = item.uuid
            }
        }
        send(BasketEvent("applying_coupon", "", data))
    }

    /**
     * Применение персональных купонов к предзаказу.
     */
    fun ApplyPersonalCouponsPreorderV3UseCase.reportCouponApplied(preorder: Preorder) {
        val data = mutableMapOf<String, String>()
        // Because indices restart for each order, a later order's product overwrites an earlier
        // one at the same index. Two orders of one product each leave only the second order's
        // Товар0 and ItemID0 in the map.
        preorder.orders.forEach { order ->
            // Индексы товаров начинаются заново для каждого заказа
            order.products.forEachIndexed { index, product ->
                data["Товар$index"] = product.label
                data["ItemID$index"] = product.uuid
            }
        }
        send(BasketEvent("applying_coupon", "", data))
    }

    /**
     * Применение промокода к корзине.
     */
    fun ApplyPromocodeBasketV3UseCase.reportPromocodeApplied(basket: Basket) {
        val data = mutableMapOf<String, String>()
        basket.products?.forEachIndexed { index, item ->
            if (item != null) {
                data["Категория$index"] = item.breadCrumbs?.lastOrNull()?.name.orEmpty()
                data["Товар$index"] = item.label
                data["ItemID$index"] = item.uuid
            }
        }
        // The basket promocode report is sent as a CheckoutScreenEvent and includes categories.
        // The preorder variant below uses a BasketEvent and has no category keys.
        send(CheckoutScreenEvent("applying_promocode", "", data))
    }

    /**
     * Применение промокода к предзаказу.
     */
    fun ApplyPromocodePreorderV3UseCase.reportPromocodeApplied(preorder: Preorder) {
        val data = mutableMapOf<String, String>()
        // The same overwriting happens here: keys are shared across orders, so only the last
        // order's product at each index remains.
        preorder.orders.forEach { order ->
            // Индексы товаров начинаются заново для каждого заказа
            order.products.forEachIndexed { index, product ->
                data["Товар$index"] = product.label
                data["ItemID$index"] = product.uuid
            }
        }
        send(BasketEvent("applying_promocode", "", data))
    }

    /**
     * Подтверждение онлайн оплаты.
     */
    fun ConfirmOnlinePaymentFragment.reportPurchaseConfirmed() {
        send(object : ScreenEvent {
            override val screen = "purchase"
            override val action = "purchase_confirmation"
        })
    }

    /**
     * Успешная авторизация.
     */
    fun PhoneAuthorizationPresenter.reportSuccessfulLogin() {
        // Both phone authorization presenters build identical events, with the same screen and
        // action.
        send(object : ScreenEvent {
            override val screen = "phone_authorization_screen"
            override val action = "user_authorization"
        })
    }

    /**
     * Успешная авторизация.
     */
    fun PhoneCodeAuthorizationPresenter.reportSuccessfulLogin() {
        send(object : ScreenEvent {
            override val screen = "phone_authorization_screen"
            override val action = "user_authorization"
        })
    }

    /**
     * Успешная регистрация.
     */
    fun RegistrationPresenter.reportSuccessfulRegistration() {
        send(object : ScreenEvent {
            override val screen = "registration_screen"
            override val action = "user_registration"
        })
    }

    fun DeepLinkHandler.reportCategoryOpened(name: String) {
        // A category opened by deep link reuses the click_category_main action and passes the
        // category name as the label.
        send(MainScreenEvent("click_category_main", label = name))
    }

    fun DeepLinkHandler.reportAlternativeCategoryOpened(name: String) {
        // The alternative category name is sent twice: once as the label and once under the
        // category key in the map.
        send(MainScreenEvent("alternative_category", name, mutableMapOf("Категория" to name)))
    }

    fun DeepLinkHandler.reportNavigationSupport() {
        send(MainScreenEvent("go_support_screen", null))
    }

    fun DeepLinkHandler.reportNavigationToProductList(category: Category) {
        send(CatalogEvent("go_product_list", category.name))
    }

    fun MainPresenter.reportAmazingDiscoverySelected(banner: Banner) {
        // The banner id is used as the label for the amazing_discoveries action.
        send(MainScreenEvent("amazing_discoveries", banner.bannerId))
    }

    fun MainPresenter.reportProductBlockDisplayed(block: ProductsScreenBlock) {
        // The list id is the MainPresenter's identity hash. reportProductFromBlockSelected uses
        // the same one, so display and selection events from one presenter instance match.
        val items = block.items.map { it.toAnalyticItem() }

        reportToFirebase(FirebaseEvent.RecommendationListDisplayed(items, block.name, "${uniqueId}"))
    }

    fun MainPresenter.reportProductFromBlockSelected(block: ProductsScreenBlock, product: ProductSmall) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        // Sends a generic event labelled with the block name and carrying the product's category,
        // title and article. Firebase then gets a recommendation selection tied to the same block
        // and list id.
        send(
            MainScreenEvent(
                "main_product_card",
                block.name,
                mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul
                )
            )
        )

        reportToFirebase(FirebaseEvent.RecommendationItemSelected(product.toAnalyticItem(), block.name, "${uniqueId}"))
    }

    fun PageDetailPresenter.reportContentPageOpened(pageName: String) {
        send(MainScreenEvent("content_page", pageName))
    }

    /**
     * Both the profile use case and app start send the client id to Yandex with the same event
     * type.
     */
    fun GetProfileUseCase.reportClientIdIntoYandex(clientId: String) {
        reportToYandex(YandexEvent.SaveClientId(clientId))
    }

    fun AppPresenter.reportClientIdIntoYandex(clientId: String) {
        reportToYandex(YandexEvent.SaveClientId(clientId))
    }

    fun SearchViewModel.reportSearchRequest(request: String) {
        send(CatalogEvent("click_product_search", label = request))
    }

    fun ReesFiltersPresenter.reportAppliedFilters(types: List<CatalogFilters.Type>, filteredItemNumber: Int) {
        // The generic event carries the filter types and the number of matching items;
        // AppliedFiltersEvent turns them into strings.
        send(AppliedFiltersEvent("product_filtering", types, filteredItemNumber))
    }

    /**
     * Переход во вложенную категорию каталога.
     */
    fun CategoriesPresenter.reportNavigationToNestedCategories(
        category: Category,
        parentCategory: String?,
        parentParentCategory: String?
    ) {
        val name: String
        val action: String
        // Picks the action and path from which parents are known. With none: click_category_main
        // and the bare name. With only parentCategory: go_level1_directory, e.g. Shoes/Boots.
        // Otherwise: go_level2_directory, e.g. Women/Shoes/Boots. The last branch also takes a
        // null parentCategory with parentParentCategory set; the template then prints null, giving
        // Women/null/Boots.
        if (parentCategory == null && parentParentCategory == null) {
            name = category.name
            action = "click_category_main"
        } else if (parentCategory != null && parentParentCategory == null) {
            name = "$parentCategory/${category.name}"
            action = "go_level1_directory"
        } else {
            name = "$parentParentCategory/$parentCategory/${category.name}"
            action = "go_level2_directory"
        }
        send(CatalogEvent(action, null, mutableMapOf("Категория" to name)))
    }

    fun CategoriesPresenter.reportNavigationToProductList(categoryName: String?) {
        // A null category name becomes an empty label.
        send(CatalogEvent("go_product_list", categoryName.orEmpty()))
    }

    // PRODUCT CARD

    /**
     * Поделиться товаром.
     */
    fun ProductDetailPresenter.reportShareProduct(product: Product) {
        send(ProductCardEvent("share_product", label = product.articul))
    }

    /**
     * Добавление товара в избранное.
     */
    fun ProductDetailPresenter.reportProductAddedToFavorites(product: Product) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        send(
            ProductCardEvent(
                action = "add_favorites",
                label = formCsvString(product.brand?.name, product.articul, product.price.current),
                mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul
                )
            )
        )
    }

    /**
     * Нажатие кнопки "Купить".
     */
    fun ProductDetailPresenter.reportBuyButtonPressed(product: Product, size: Size?, recommendationCode: String?, recommendationBy: String?) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        val productName = product.title
        val productID = product.articul
        // The generic event has no size; the size only reaches the Yandex and Rees items below.
        val event = ProductCardEvent(
            action = "click_buy",
            label = formCsvString(product.brand?.name, product.articul, product.price.current),
            mutableMapOf(
                "Категория" to category,
                "Название" to productName,
                "ID товара" to productID
            )
        )
        send(event)

        // Yandex and Rees get the Item built with the chosen size, while Firebase gets one built
        // without it. A null size passes null, the same as the default.
        reportToYandex(YandexEvent.AddToCart(screen = event.screen, item = product.toAnalyticItem(size?.size)))

        reportToFirebase(
            FirebaseEvent.AddToBasket(
                price = product.price.current,
                item = product.toAnalyticItem(),
                listName = event.screen,
                listId = "${this.uniqueId}"
            )
        )

        // Recommendation code and source are passed through as given, nulls included.
        reportToRees(ReesEvent.AddToBasket(product.toAnalyticItem(size?.size), recommendationCode, recommendationBy))
    }

    /**
     * Открытие карточки товара.
     */
    fun ProductDetailPresenter.reportOpenProduct(articul: String, recommendationCode: String?, recommendationBy: String?) {
        reportToRees(ReesEvent.OpenProduct(articul, recommendationCode, recommendationBy))
    }

    /**
     * Показ товара.
     */
    fun ProductComponent.reportShowProductCard(screen: String, item: Item) {
        reportToYandex(
            YandexEvent.ShowProductPreview(screen, item)
        )
    }

    /**
     * Показ следующего цвета.
     */
    fun ProductDetailPresenter.reportNextColorSelected(product: Product, color: Product.Color) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        // The label is the article plus the colour; the colour is its name, else its id, else the
        // text NULL.
        val event = ProductCardEvent(
            "color_selection",
            label = formCsvString(product.articul, color.serialize()),
            mutableMapOf(
                "Категория" to category,
                "Название" to product.title,
                "ID товара" to product.articul
            )
        )
        send(event)

        // Choosing another colour counts as a new product view for both Yandex and Firebase.
        val analyticsItem = product.toAnalyticItem()

        reportToYandex(YandexEvent.OpenProduct(screen = event.screen, item = analyticsItem))
        reportToFirebase(
            FirebaseEvent.ProductDetailsViewed(
                item = analyticsItem,
            )
        )
    }

    /**
     * Выбор размера.
     */
    fun ProductDetailPresenter.reportProductSizeSelected(product: Product, size: Size) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        // The chosen size string is the label for the add_basket action; nothing goes to the
        // external sinks here.
        send(
            ProductCardEvent(
                action = "add_basket",
                label = size.size,
                mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul
                )
            )
        )
    }

    /**
     * Отображение блока товаров.
     */
    fun RetailBlockPresenter.reportProductBlockDisplayed(blockName: String, items: List<ProductSmall>) {
        val analyticItems = items.map { it.toAnalyticItem() }

        // Uses the presenter's identity hash as the list id, matching the one used by
        // reportNavigationToPopularProduct.
        reportToFirebase(FirebaseEvent.RecommendationListDisplayed(analyticItems, blockName, "${uniqueId}"))
    }

    /**
     * Переход к популярному товару.
     */
    fun RetailBlockPresenter.reportNavigationToPopularProduct(blockName: String, product: ProductSmall) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        // The label starts with the fixed word Популярные, then the article and the brand; a
        // product with no brand leaves a trailing comma.
        send(
            ProductCardEvent(
                action = "popular_product",
                label = formCsvString("Популярные", product.articul, product.brand?.name),
                mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul
                )
            )
        )

        reportToFirebase(FirebaseEvent.RecommendationItemSelected(product.toAnalyticItem(), blockName, "${uniqueId}"))
    }

    /**
     * Добавление товара в избранное.
     */
    fun SaveProductInFavoritesUseCase.reportSavingProduct(product: UsedAsAnalyticItem) {
        // The price comes from the converted Item, so any UsedAsAnalyticItem can be reported.
        // Firebase and Rees both record the wishlist addition.
        val analyticProduct = product.toAnalyticItem()
        reportToFirebase(FirebaseEvent.AddToWishList(analyticProduct.price.current, analyticProduct))
        reportToRees(ReesEvent.AddToWishlist(analyticProduct))
    }

    fun RemoveProductFromFavoritesUseCase.reportRemovingFromFavorites(articul: String) {
        // Removal from favourites is reported only to Rees, by article alone.
        reportToRees(ReesEvent.RemoveFromWishlist(articul))
    }

    /**
     * Переход в избранное.
     */
    fun AppActivity.reportNavigatingToFavorites() {
        // A plain AnalyticEvent with only an action, so this event carries no screen.
        send(object : AnalyticEvent {
            override val action = "go_favorites_section"
        })
    }

    /**
     * Переход в аккаунт.
     */
    fun AppActivity.reportNavigatingToProfile() {
        send(OpenProfileEvent("go_account"))
    }

    /**
     * Переход в минимальный каталог.
     */
    fun AppActivity.reportNavigatingToCategories() {
        // Passes null as the catalog event's second argument, so no category name is sent with
        // this action.
        send(CatalogEvent("go_level1_directory", null))
    }

    /**
     * Переход на карту стора.
     */
    fun AppActivity.reportNavigatingToStoreMap() {
        send(object : AnalyticEvent {
            override val action = "go_store_map"
        })
    }

    /**
     * Добавление в избранное из каталога.
     */
    fun CatalogAdapter.reportAddToFavorite(product: ProductSmall) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        // Relies on AddFavoriteEvent's default action and fixed screen; only the label and values
        // are supplied here.
        send(
            AddFavoriteEvent(
                label = formCsvString(product.brand?.name, product.articul, product.price.current),
                values = mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul
                )
            )
        )
    }

    fun CatalogAdapter.reportAddedToBasketRecommendationProduct(recommendationCode: String, articul: String) {
        // Rees gets the recommendation code together with the article, so a basket addition can be
        // linked to the recommendation that produced it.
        reportToRees(ReesEvent.AddedToBasketRecommendationProduct(recommendationCode, articul))
    }

    fun CatalogPresenter.reportCategoryOpened(categoryId: String) {
        reportToRees(ReesEvent.ViewCategory(categoryId))
    }

    fun CatalogAdapter.reportLikeRecommendationProduct(recommendationCode: String, articul: String) {
        reportToRees(ReesEvent.LikeRecommendationProduct(recommendationCode, articul))
    }

    fun CatalogPresenter.reportCatalogProductsDisplayed(products: List<ProductSmall>, categoryName: String) {
        val items = products.map { it.toAnalyticItem() }

        // The category name becomes the Firebase list name, and the presenter's identity hash
        // becomes the list id.
        reportToFirebase(FirebaseEvent.CatalogListDisplayed(items, categoryName, "${uniqueId}"))
    }

    fun AlternativeCategoryPresenter.reportShowProducts(
        category: CatalogCategoryResponse,
        categoryId: String,
        logo: String?
    ) {
        // The category id is both the generic label and the Firebase id. Firebase also gets the
        // title and logo, with the main screen as the source. Rees gets the id alone.
        send(
            MainScreenEvent(
                action = "show_product_alternative",
                label = categoryId
            )
        )

        reportToFirebase(
            FirebaseEvent.AlternativeCategoryOpened(
                id = categoryId,
                name = category.title,
                logo = logo,
                openedFrom = Screens.Main.reportName
            )
        )

        reportToRees(ReesEvent.ViewAlternativeCategory(categoryId))
    }

    fun CatalogPresenter.reportNavigationToProductPage(product: ProductSmall, categoryName: String) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        // Catalog, wheel-of-fortune, quick-search and Rees-catalog navigation all share the
        // product_card action and a brand,category,article label. They differ only in the screen
        // value in the map and in the Firebase event.
        send(
            OpenProductListItemEvent(
                action = "product_card",
                label = formCsvString(product.brand?.name, categoryName, product.articul),
                mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul,
                    "Экран" to "Каталог"
                )
            )
        )

        reportToFirebase(FirebaseEvent.CatalogItemSelected(product.toAnalyticItem(), categoryName, "${uniqueId}"))
    }

    fun WheelOfFortunePresenter.reportNavigationToProductPage(product: ProductSmall, categoryName: String) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        send(
            OpenProductListItemEvent(
                action = "product_card",
                label = formCsvString(product.brand?.name, categoryName, product.articul),
                mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul,
                    "Экран" to "Акция - Колесо фортуны"
                )
            )
        )

        reportToFirebase(FirebaseEvent.CatalogItemSelected(product.toAnalyticItem(), categoryName, "${uniqueId}"))
    }

    fun SearchViewModel.reportNavigationToProductPage(product: ProductSmall) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        // Search variants pass null as the category, which leaves an empty middle field, e.g.
        // "Brand,,A1".
        send(
            OpenProductListItemEvent(
                action = "product_card",
                label = formCsvString(product.brand?.name, null, product.articul),
                mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul,
                    "Экран" to "Быстрый поиск"
                )
            )
        )

        // The quick-search Firebase list name is search; the Rees catalog variant below uses
        // search_result.
        reportToFirebase(FirebaseEvent.SearchItemSelected(product.toAnalyticItem(), "search", "${uniqueId}"))
    }

    fun ReesCatalogPresenter.reportNavigationToProductPage(product: ProductSmall) {
        val category = product.breadCrumbs?.lastOrNull()?.name.orEmpty()
        send(
            OpenProductListItemEvent(
                action = "product_card",
                label = formCsvString(product.brand?.name, null, product.articul),
                mutableMapOf(
                    "Категория" to category,
                    "Название" to product.title,
                    "ID товара" to product.articul,
                    "Экран" to "REES каталог"

                )
            )
        )

        reportToFirebase(FirebaseEvent.SearchItemSelected(product.toAnalyticItem(), "search_result", "${uniqueId}"))
    }

    fun ScanResultPresenter.reportItemAdd(item: BarcodeScanMatchingProduct) {
        // A local event class keeps screen, action and label together. The screen is the scanner
        // screen's report name, and the label is article and current price joined by a comma.
        class ScanAddItemEvent(product: BarcodeScanMatchingProduct) : ScreenEvent, LabelledEvent {
            override val screen = Screens.ScanCodeScreen.reportName
            override val action = "add_item"
            override val label = "${product.articul},${product.price.current}"
        }

        val event = ScanAddItemEvent(item)
        send(event)

        val analyticItem = item.toAnalyticItem()
        reportToYandex(YandexEvent.AddToCart(screen = event.screen, item = analyticItem))
        // uniqueId.toString() gives the same text as the string template used for listId
        // elsewhere.
        reportToFirebase(FirebaseEvent.AddToBasket(price = item.price.current, item = analyticItem, listName = event.screen, listId = uniqueId.toString()))
    }

    fun AddToBasketStore.reportItemAdd(item: ProductSmall, screenName: String, listName: String) {
        // Unlike the scanner event, the screen comes from the caller, and Yandex gets that same
        // screen name.
        class AddToBasketStoreEvent(item: ProductSmall, override val screen: String) : ScreenEvent, LabelledEvent {
            override val action = "add_item"
            override val label = "${item.articul},${item.price.current}"
        }

        val event = AddToBasketStoreEvent(item, screenName)
        send(event)

        val product = item.toAnalyticItem()
        reportToYandex(YandexEvent.AddToCart(screen = screenName, item = product))
        // listName is passed in separately from screenName, so the Firebase list can differ from
        // the reported screen.
        reportToFirebase(FirebaseEvent.AddToBasket(price = item.price.current, item = product, listName = listName, listId = "${uniqueId}"))
    }

    fun AddToBasketBlocPresenter.reportItemAdd(item: ProductSmall, screenName: String, listName: String) {
        class AddToBasketBlocEvent(item: ProductSmall, override val screen: String) : ScreenEvent, LabelledEvent {
            override val action = "add_item"
            override val label = "${item.articul},${item.price.current}"
        }

        val event = AddToBasketBlocEvent(item, screenName)
        send(event)

        val product = item.toAnalyticItem()
        reportToYandex(YandexEvent.AddToCart(screen = screenName, item = product))
        reportToFirebase(FirebaseEvent.AddToBasket(price = item.price.current, item = product, listName = listName, listId = "${uniqueId}"))
    }

    fun AddToBasketStore.reportItemAddPreview(item: ProductSmall) {
        // The preview event names its screen with a fixed string, not the caller's screen.
        reportToYandex(YandexEvent.AddToCartPreview("AddToBasketBlocPresenter", item.toAnalyticItem()))
    }

    fun AddToBasketBlocPresenter.reportItemAddPreview(item: ProductSmall) {
        reportToYandex(YandexEvent.AddToCartPreview("AddToBasketBlocPresenter", item.toAnalyticItem()))
    }

    /**
     * The bottom sheet's previews send its own fixed screen string.
     */
    fun AddToBasketBottomSheet.reportItemAddPreview(item: ProductSmall) {
        reportToYandex(YandexEvent.AddToCartPreview("AddToBasketBottomSheet", item.toAnalyticItem()))
    }

    /**
     * Добавление товара в корзину.
     */
    fun ProductDetailPresenter.reportItemAdd(item: Product, listName: String) {
        // The generic event uses ProductCardEvent's defaults apart from action and label. Yandex
        // always gets product_card as the screen, and Firebase gets the caller's listName.
        send(ProductCardEvent(action = "add_item", label = "${item.articul},${item.price.current}"))

        val analyticItem = item.toAnalyticItem()
        reportToYandex(YandexEvent.AddToCart(screen = "product_card", item = analyticItem))
        reportToFirebase(FirebaseEvent.AddToBasket(price = item.price.current, item = analyticItem, listName = listName, listId = "${uniqueId}"))
    }

    /**
     * The common product shape every sink receives. Brand, colour, size and both category fields
     * are nullable, and quantity is a plain count.
     */
    data class Item(
        val articul: String,
        val productName: String,
        val brandName: String?,
        val colorName: String?,
        val price: Price,
        val size: String?,
        val quantity: Int,
        val categoryId: String?,
        val categoryName: String?
    )

    /**
     * Maps each screen to the alias string reported for it.
     */
    enum class ScreenName(val alias: String) {
        CATALOG_FRAGMENT("product_list"),
        SEARCH_FRAGMENT("search"),
        WHEEL_OF_FORTUNE_FRAGMENT("wheel_of_fortune"),
        MAIN_FRAGMENT("main"),
        PRODUCT_DETAIL_FRAGMENT("product_detail"),
        RECENT_PRODUCTS("recent_products"),
        FAST_SEARCH_FRAGMENT("fast_search"),
        EMPTY_SEARCH_FRAGMENT("empty_search"),
        REES_RESULT_SEARCH_CATALOG("rees_result_search_catalog")
    }

    /**
     * The SerializedName values set the JSON keys Gson writes, and so also the map keys toReesData
     * produces.
     */
    data class ProfileData(
        @SerializedName("id")
        val id: String,

        @SerializedName("first_name")
        val firstName: String,

        @SerializedName("last_name")
        val lastName: String,

        @SerializedName("gender")
        val gender: String,

        @SerializedName("email")
        val userEmail: String,

        @SerializedName("phone")
        val userPhone: String,

        @SerializedName("birthday")
        val birthday: String,

        @SerializedName("loyalty_id")
        val loyaltyCard: String,

        @SerializedName("loyalty_bonuses")
        val loyaltyCardBonuses: String,

        @SerializedName("location")
        val locationId: String
        ){
        fun toReesData(): HashMap<String, String>{ //приводим к виду удобному для REES
            val gson = Gson()
            // The JSON round trip turns each field into a map entry whose key is its
            // SerializedName; for example, firstName is stored under first_name.
            val jsonString = gson.toJson(this)
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            return gson.fromJson(jsonString, type)
        }
    }

    /**
     * Names passed as the listName of Firebase list events.
     */
    object FirebaseListNames {
        const val BASKET = "basket"
        const val WHEEL_OF_FORTUNE = "wheel_of_fortune"
        const val CATALOG = "catalog"
        const val SEARCH = "search"
        const val FAVORITES = "favorites"
        const val DEEP_LINK = ""
        const val REVIEWS = "reviews"
        const val SCANNER = "scanner"
        const val VIDEO_STREAM = "video_stream"
        const val REVIEW = "review"
        const val SCHOOL_CHECKLIST = "school_checklist"
    }

    /**
     * Contract for models that convert to Item. chosenSize defaults to null, so callers without a
     * size get an Item without one.
     */
    interface UsedAsAnalyticItem {
        val articul: String
        val articuls: List<String>
        val breadCrumbs: List<Breadcrumb>?

        fun toAnalyticItem(chosenSize: String? = null): Item
    }
}

/**
 * Joins any values with commas, writing null as nothing and other values through toString; (null,
 * "A1", 5) gives ",A1,5". Commas inside a value are not escaped, so they add extra fields.
 */
internal fun formCsvString(vararg vals: Any?): String {
    return vals.joinToString(separator = ",") { it?.toString() ?: "" }
}

/**
 * Falls back from name to colorId and then to the literal text NULL.
 */
private fun Product.Color.serialize(): String {
    return name ?: colorId ?: "NULL"
}

/**
 * Uses only the name and falls back to an empty string.
 */
private fun BasketItem.Color.serialize(): String {
    return name ?: ""
}

/**
 * Identity hash code of the instance.
 * */
internal val Any.uniqueId: Int
    get() = System.identityHashCode(this)
