/*
 * Models analytics events as a closed set of immutable records, each carrying the event name
 * string it is logged under. The name lives in the sealed base class, while the payload fields
 * come from small capability interfaces. Code that receives a FirebaseEvent can branch on `is
 * PricedEvent`, `is MultiItemEvent` and the like to read parameter groups without knowing the
 * concrete subclass. Several subclasses share one event name and differ only in type, so origins
 * stay distinct while the logged name is the same. Because the class is sealed, an exhaustive
 * `when` over it stops compiling when a subclass is added, until the new case is handled.
 */
package ru.velvovex.android.data.analytics

import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * firebaseEvent is the name string fixed by each subclass constructor, and it is the only property
 * the base class itself holds.
 */
sealed class FirebaseEvent(
    val firebaseEvent: String,
){

    /**
     * The capability interfaces follow; an event implements every one whose fields it carries, and
     * many implement several at once.
     */
    interface PricedEvent { val price: Float }

    interface MultiItemEvent{ val items: List<AnalyticService.Item> }

    interface SingleItemEvent{ val item: AnalyticService.Item }

    /**
     * listId and listName identify the list an item was shown in or chosen from.
     */
    interface ItemListEvent{ val listId: String; val listName: String }

    /**
     * The delivery type is nullable, so readers of this group must handle a missing value.
     */
    interface DeliveryTypeEvent{ val deliveryType: DeliveryMethod.Type? }

    interface PaymentTypeEvent{ val paymentMethod: PaymentMethod }

    interface TransactionEvent{ val transactionId: String }

    /**
     * Despite its name, this group holds only a nullable coupon, so readers must handle its
     * absence.
     */
    interface BeginCheckout{ val coupon: String? }

    /**
     * logo is optional, while id, name and openedFrom are required strings.
     */
    interface PromotionInfo{ val id: String; val name: String; val openedFrom: String; val logo: String? }

    /**
     * price is passed separately from item, so the caller decides the amount reported with the
     * event.
     */
    data class AddToBasket(
        override val price: Float,
        override val item: AnalyticService.Item,
        override val listName: String,
        override val listId: String,
    ):FirebaseEvent("add_to_cart"), PricedEvent, SingleItemEvent, ItemListEvent

    data class RemoveFromBasket(
        override val price: Float,
        override val item: AnalyticService.Item,
    ):FirebaseEvent("remove_from_cart"), PricedEvent, SingleItemEvent

    data class ProductDetailsViewed(
        override val item: AnalyticService.Item,
    ):FirebaseEvent("view_item"), SingleItemEvent

    /**
     * logo defaults to null here and in PromotionOpened, so callers may omit it.
     */
    data class PromotionDisplayed(
        override val id: String,
        override val name: String,
        override val openedFrom: String,
        override val logo: String? = null,
    ):FirebaseEvent("view_promotion"), PromotionInfo

    data class PromotionOpened(
        override val id: String,
        override val name: String,
        override val openedFrom: String,
        override val logo: String? = null,
    ):FirebaseEvent("select_promotion"), PromotionInfo

    /**
     * This class and RecommendationListDisplayed both log view_item_list with identical fields, so
     * only the Kotlin type tells them apart.
     */
    data class CatalogListDisplayed(
        override val items: List<AnalyticService.Item>,
        override val listName: String,
        override val listId: String,
    ):FirebaseEvent("view_item_list"), ItemListEvent, MultiItemEvent

    data class RecommendationListDisplayed(
        override val items: List<AnalyticService.Item>,
        override val listName: String,
        override val listId: String,
    ):FirebaseEvent("view_item_list"), ItemListEvent, MultiItemEvent

    /**
     * CatalogItemSelected, RecommendationItemSelected and SearchItemSelected all log select_item
     * with the same three fields.
     */
    data class CatalogItemSelected(
        override val item: AnalyticService.Item,
        override val listName: String,
        override val listId: String,
    ):FirebaseEvent("select_item"), ItemListEvent, SingleItemEvent

    data class RecommendationItemSelected(
        override val item: AnalyticService.Item,
        override val listName: String,
        override val listId: String,
    ):FirebaseEvent("select_item"), ItemListEvent, SingleItemEvent

    data class SearchItemSelected(
        override val item: AnalyticService.Item,
        override val listName: String,
        override val listId: String,
    ):FirebaseEvent("select_item"), ItemListEvent, SingleItemEvent


    /**
     * This event logs the same name as PromotionOpened, but logo has no default and comes before
     * openedFrom. Positional arguments copied from PromotionOpened would therefore misplace the
     * strings, so pass them by name.
     */
    data class AlternativeCategoryOpened(
        override val id: String,
        override val name: String,
        override val logo: String?,
        override val openedFrom: String,
    ): FirebaseEvent("select_promotion"), PromotionInfo

    data class OrderDeliveryTypeChosen(
        override val price: Float,
        override val items: List<AnalyticService.Item>,
        override val deliveryType: DeliveryMethod.Type?,
    ):FirebaseEvent("add_shipping_info"), PricedEvent, MultiItemEvent, DeliveryTypeEvent

    /**
     * Of all the events, only checkout start carries a coupon.
     */
    data class OrderCheckoutStarted(
        override val price: Float,
        override val items: List<AnalyticService.Item>,
        override val coupon: String?,
    ):FirebaseEvent("begin_checkout"),
        PricedEvent, MultiItemEvent, BeginCheckout

    data class OrderPaymentTypeChosen(
        override val price: Float,
        override val items: List<AnalyticService.Item>,
        override val deliveryType: DeliveryMethod.Type?,
        override val paymentMethod: PaymentMethod,
    ):FirebaseEvent("add_payment_info"),
        PricedEvent,
        MultiItemEvent,
        DeliveryTypeEvent,
        PaymentTypeEvent

    /**
     * This event implements every checkout field group plus TransactionEvent, making it the widest
     * event in the set.
     */
    data class PurchaseCompleted(
        override val price: Float,
        override val items: List<AnalyticService.Item>,
        override val deliveryType: DeliveryMethod.Type?,
        override val paymentMethod: PaymentMethod,
        override val transactionId: String,
    ):FirebaseEvent("purchase"),
        PricedEvent,
        MultiItemEvent,
        DeliveryTypeEvent,
        PaymentTypeEvent,
        TransactionEvent

    /**
     * A refund shares only transactionId and price with a purchase, and it carries no items.
     */
    data class RefundPayment(
        override val transactionId: String,
        override val price: Float,
    ):FirebaseEvent("refund"), TransactionEvent, PricedEvent

    /**
     * Opening the basket carries a total price and items, but no delivery or payment data.
     */
    data class BasketScreenOpened(
        override val price: Float,
        override val items: List<AnalyticService.Item>,
    ):FirebaseEvent("view_cart"), PricedEvent, MultiItemEvent

    /**
     * This event has the same field set as RemoveFromBasket and differs only in its logged name.
     */
    data class AddToWishList(
        override val price: Float,
        override val item: AnalyticService.Item,
    ):FirebaseEvent("add_to_wishlist"), PricedEvent, SingleItemEvent
}
