/*
 * Sends app analytics to the AppMetrica SDK in two forms. Typed YandexEvent values go through
 * report to e-commerce builders, while generic AnalyticEvent values go through sendToAppmetrica as
 * named custom events with flat attribute maps. The e-commerce paths share two private extensions:
 * an item is first turned into an ECommerceProduct priced in RUB, then wrapped as a cart item
 * whose referrer is the given screen. Location, login state and client id are read from the
 * preference repos each time they are attached, so they reflect the values at send time, not at
 * construction.
 */
package ru.velvovex.android.data.analytics

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import com.yandex.metrica.ecommerce.ECommerceReferrer
import com.yandex.metrica.ecommerce.ECommerceScreen
import com.yandex.metrica.profile.UserProfile

import java.math.BigDecimal

import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo

class YandexEcommerceService(
    private val locationRepo: LocationRepo,
    private val userInfoRepo: UserInfoRepo,
    private val tokensRepo: TokensRepo
) {

    /**
     * Attribute keys and event names used in the reported maps; the non-private ones can also be
     * referenced from outside the class.
     */
    companion object {
        private const val USER_LOCATION = "Город"
        const val USER_ID = "UserID"

        const val ORDER_ID = "Заказ"
        private const val SHOW_SCREEN = "show_screen"
        const val SCREEN_NAME = "Экран"
        const val PRODUCT_CATEGORY = "Категория"
        const val PRODUCT_ID = "ID товара"
        const val PRODUCT_NAME = "Название"
        const val PRODUCT_ = "Товар"
        const val ITEM_ID = "ItemID"
        const val ADD_ITEM_PREVIEW = "add_to_cart_preview"
        const val OPEN_CATALOG_1_LVL = "go_level1_directory"
        const val OPEN_CATALOG_2_LVL = "go_level2_directory"
        const val OPEN_CATEGORY_MAIN = "click_category_main"
    }

    /**
     * A YandexEvent subtype without a branch here falls into the empty else, so it is dropped and
     * nothing is reported.
     */
    fun report(e: YandexEvent) {
        when (e) {
            is YandexEvent.SaveClientId -> reportClientId(e.clientId)
            is YandexEvent.AddToCartPreview -> sendAddCartPreviewItemEvent(e.screen, e.item)
            is YandexEvent.AddToCart -> sendAddCartItemEvent(e.screen, e.item)
            is YandexEvent.RemoveFromCart -> sendRemoveCartItemEvent(e.screen, e.item)
            is YandexEvent.BeginCheckout -> sendBeginCheckoutEvent(
                e.screen,
                e.orderId,
                e.userId,
                e.items,
                e.promocodes,
                e.sales
            )
            is YandexEvent.Purchase -> sendPurchaseEvent(
                e.screen,
                e.orderId,
                e.userId,
                e.items,
                e.promocodes,
                e.sales
            )
            is YandexEvent.OpenScreen -> sendShowScreenEvent(e.screen)
            is YandexEvent.OpenProduct -> sendOpenProductEvent(e.screen, e.item)
            is YandexEvent.ShowProductPreview -> sendShowProductPreview(e.screen, e.item)
            else -> {}
        }
    }

    /**
     * Reports a profile built with no attributes, then sets the profile id to the given client id,
     * in that order.
     */
    private fun reportClientId(clientId: String) {
        val profile = UserProfile.newBuilder().build()
        YandexMetrica.reportUserProfile(profile)

        YandexMetrica.setUserProfileID(clientId)
    }

    /**
     * Fields are written in layers, and each later write overwrites an earlier one with the same
     * key. The base map comes from label and screen/button or from serialize, then location and
     * user id are added, and ValuesEvent values come last. For example, a ValuesEvent value under
     * USER_ID replaces the "NULL" set for a logged-out user.
     */
    fun sendToAppmetrica(event: AnalyticEvent) {
        // Events without their own serialization only carry label and screen/button
        val fields: MutableMap<String, Any?> = if (!event.hasCustomSerialization) {
            mutableMapOf<String, Any?>().apply {
                (event as? LabelledEvent)?.label?.let { put("label", it) }
                when (event) {
                    is ScreenEvent -> put(SCREEN_NAME, event.screen)
                    is ButtonEvent -> put("button", event.button)
                }
            }
        } else {
            event.serialize().toMutableMap()
        }

        fields[USER_LOCATION] = locationRepo.name

        if (tokensRepo.isLogin) {
            fields[USER_ID] = userInfoRepo.clientId
        } else {
            // Logged-out users get the literal string "NULL" here, whereas sendShowScreenEvent
            // puts an actual null under the same key.
            fields[USER_ID] = "NULL"
        }

        (event as? ValuesEvent)?.values?.forEach { (key, value) ->
            fields[key] = value
        }

        // The cast is unchecked, so any null values left in fields are passed to reportEvent
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        YandexMetrica.reportEvent(event.action, fields as Map<String, Any>)
    }

    private fun sendShowProductPreview(screen: String, item: AnalyticService.Item) {
        val product = item.toECommerceProduct()
        val screenProduct = ECommerceScreen().apply {
            name = screen
        }

        val event = ECommerceEvent.showProductCardEvent(product, screenProduct)

        YandexMetrica.reportECommerce(event)
    }

    private fun sendShowScreenEvent(screen: String) {
        val screenProduct = ECommerceScreen().apply {
            name = screen
        }

        YandexMetrica.reportECommerce(
            ECommerceEvent.showScreenEvent(screenProduct)
        )

        // The same screen is reported a second time as a plain named event carrying screen,
        // location and user id. This happens right after the e-commerce screen event above.
        YandexMetrica.reportEvent(
            SHOW_SCREEN,
            mutableMapOf<String, Any?>().apply {
                put(SCREEN_NAME, screen)
                put(USER_LOCATION, locationRepo.name)

                if (tokensRepo.isLogin) {
                    put(USER_ID, userInfoRepo.clientId)
                } else {
                    put(USER_ID, null)
                }
            }
        )
    }

    private fun sendBeginCheckoutEvent(
        screen: String,
        orderId: String,
        userId: String,
        items: List<AnalyticService.Item>,
        promocodes: List<String>,
        sales: List<String>,
    ) {
        // Each promo code and sale name becomes a payload key mapped to "true", and union removes
        // duplicates. The user id is added only when it is non-empty. For example, promocodes [A],
        // sales [A, B] and userId "" give {A=true, B=true}. Because plus is applied last, a code
        // literally named "userId" would be overwritten by the user id.
        val userIdExtra = if (userId.isEmpty()) mapOf() else mapOf("userId" to userId)
        val beginCheckoutExtras = promocodes
            .union(sales)
            .map { it to "true" }
            .toMap()
            .plus(userIdExtra)

        // Every item becomes a cart item whose referrer is the same screen.
        val op = items
            .map { item ->
                item.toECommerceProduct()
                    .toCartItem(screen, item)
            }
            .toMutableList()

        val order = ECommerceOrder(orderId, op)
        order.payload = beginCheckoutExtras

        val event = ECommerceEvent.beginCheckoutEvent(order)
        YandexMetrica.reportECommerce(event)
    }

    private fun sendPurchaseEvent(
        screen: String,
        orderId: String,
        userId: String,
        items: List<AnalyticService.Item>,
        promocodes: List<String>,
        sales: List<String>,
    ) {
        // Builds the order exactly as sendBeginCheckoutEvent does. Only the reported event type
        // differs.
        val userIdExtra = if (userId.isEmpty()) mapOf() else mapOf("userId" to userId)

        val beginCheckoutExtras = promocodes
            .union(sales)
            .map { it to "true" }
            .toMap()
            .plus(userIdExtra)

        val op = items
            .map { item ->
                item.toECommerceProduct()
                    .toCartItem(screen, item)
            }
            .toMutableList()

        val order = ECommerceOrder(orderId, op)
        order.payload = beginCheckoutExtras

        val event = ECommerceEvent.purchaseEvent(order)
        YandexMetrica.reportECommerce(event)
    }

    private fun sendAddCartItemEvent(screen: String, item: AnalyticService.Item) {
        val event = ECommerceEvent.addCartItemEvent(
            item.toECommerceProduct()
                .toCartItem(screen, item)
        )
        YandexMetrica.reportECommerce(event)
    }

    /**
     * Only the event name is reported, with no attributes.
     */
    private fun sendAddCartPreviewItemEvent(screen: String, item: AnalyticService.Item) {
        YandexMetrica.reportEvent(ADD_ITEM_PREVIEW)
    }

    private fun sendRemoveCartItemEvent(screen: String, item: AnalyticService.Item) {
        val event = ECommerceEvent.removeCartItemEvent(
            item.toECommerceProduct()
                .toCartItem(screen, item)
        )
        YandexMetrica.reportECommerce(event)
    }

    private fun sendOpenProductEvent(screen: String, item: AnalyticService.Item) {
        val ecommerceProduct = item.toECommerceProduct()
        // The referrer has only its screen set; no other referrer fields are filled in.
        val eCommerceReferrer = ECommerceReferrer()

        val screenProduct = ECommerceScreen().apply {
            name = screen
        }
        eCommerceReferrer.screen = screenProduct

        val event = ECommerceEvent.showProductDetailsEvent(
            ecommerceProduct,
            eCommerceReferrer
        )
        YandexMetrica.reportECommerce(event)
    }

    /**
     * The product is keyed by articul. Its actual price comes from price.current, and its original
     * price comes from price.first, falling back to the actual price when that is null. For
     * example, current 900 and first 1200 give 900 and 1200 RUB, while current 900 and first null
     * give 900 for both. All shown calls rely on the default empty promocodes list.
     */
    private fun AnalyticService.Item.toECommerceProduct(
        promocodes: List<String> = listOf(),
    ): ECommerceProduct {
        return ECommerceProduct(articul)
            .apply {
                name = productName
                actualPrice = ECommercePrice(ECommerceAmount(price.current.toDouble(), "RUB"))
                originalPrice = price.first
                    ?.let {
                        ECommercePrice(ECommerceAmount(it.toDouble(), "RUB"))
                    }
                    ?: actualPrice

                // The payload stays null unless the item has a size.
                payload = size?.let {
                    mapOf("size" to it)
                }

                this.promocodes = promocodes
            }
    }

    /**
     * The cart item's price is the product's actualPrice. The non-null assertion relies on
     * toECommerceProduct always setting that price and would throw for a product built without
     * one. Quantity is widened to Long before BigDecimal, so a quantity of 3 becomes exactly 3.
     */
    private fun ECommerceProduct.toCartItem(
        screen: String,
        item: AnalyticService.Item
    ): ECommerceCartItem {
        val cartItem = ECommerceCartItem(
            this,
            this.actualPrice!!,
            BigDecimal.valueOf(item.quantity.toLong())
        )

        // Each cart item gets its own referrer and screen objects, so no referrer instances are
        // shared between items.
        cartItem.referrer = ECommerceReferrer()
            .apply {
                this.screen = ECommerceScreen().apply {
                    this.name = screen
                }
            }

        return cartItem
    }
}
