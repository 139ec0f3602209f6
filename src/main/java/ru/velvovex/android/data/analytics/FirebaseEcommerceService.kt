/*
 * Logs analytics to Firebase Analytics in two ways: report turns an e-commerce FirebaseEvent into
 * its event name and a Bundle of item and order parameters, and sendToAnalytics logs a generic
 * AnalyticEvent under its action. The two toBundle overloads build the item bundles, and
 * respectFirebaseMaxSize shortens long custom values.
 */
package ru.velvovex.android.data.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class FirebaseEcommerceService(
  private val locationRepo: LocationRepo,
  private val firebaseAnalytics: FirebaseAnalytics
) {

  fun report(e: FirebaseEvent) {
    firebaseAnalytics.logEvent(
      e.firebaseEvent,
      Bundle().apply {
        // Each when below is checked separately because one event can implement several of these
        // interfaces. Their keys add up, and a later block overwrites a key set earlier, so
        // BeginCheckout's coupon replaces the empty coupon put for DeliveryTypeEvent.
        when (e) {
          is FirebaseEvent.SingleItemEvent -> {
            putParcelableArray("items", arrayOf(toBundle(e.item)))
            e.item.categoryId?.let { putString(Params.CATEGORY_ID, it) }
          }
          else -> {}
        }
        when (e) {
          is FirebaseEvent.MultiItemEvent -> {
            // mapIndexed passes each position to the (index, item) overload, so three items get
            // indexes 0, 1 and 2. An empty list gives an empty array and no category id.
            putParcelableArray("items", e.items.mapIndexed(::toBundle).toTypedArray())
            e.items.firstOrNull()?.categoryId?.let { putString(Params.CATEGORY_ID, it) }
          }
          else -> {}
        }
        when (e) {
          is FirebaseEvent.PricedEvent -> {
            putString("currency", "RUB")
            putFloat("value", e.price)
          }
          else -> {}
        }
        when (e) {
          is FirebaseEvent.ItemListEvent -> {
            // The list id joins the list name and the id as text, with no separator.
            putString("item_list_id", e.listName + e.listId)
            putString("item_list_name", e.listName)
          }
          else -> {}
        }
        when (e) {
          is FirebaseEvent.DeliveryTypeEvent -> {
            putString("shipping_tier", e.deliveryType?.value)
            putString("coupon", "")
          }
          else -> {}
        }
        when (e) {
          is FirebaseEvent.BeginCheckout -> {
            putString("coupon", e.coupon ?: "")
          }
          else -> {}
        }
        when (e) {
          is FirebaseEvent.PaymentTypeEvent -> {
            putString("payment_type", e.paymentMethod.toString())
          }
          else -> {}
        }
        when (e) {
          is FirebaseEvent.PromotionInfo -> {
            putString("promotion_id", e.id)
            putString("promotion_name", e.name)
            putString("creative_name", e.logo)
            putString("location_id", e.openedFrom)
          }
          else -> {}
        }
        when (e) {
          is FirebaseEvent.TransactionEvent -> {
            putString("transaction_id", e.transactionId)
          }
          else -> {}
        }
      }
    )
  }

  fun sendToAnalytics(event: AnalyticEvent) {
    firebaseAnalytics.logEvent(
      event.action,
      Bundle().apply {
        if (!event.hasCustomSerialization) {
          (event as? LabelledEvent)?.label?.let { putString("label", it) }
          // ScreenEvent is checked first, so an event that is also a ButtonEvent sends only its
          // screen.
          when (event) {
            is ScreenEvent -> {
              putString("screen", event.screen)
            }
            is ButtonEvent -> {
              putString("button", event.button)
            }
          }
        } else {
          // Custom-serialized events send each key as given and shorten only the values; labels in
          // the branch above are not shortened.
          event.serialize().forEach {
            putString(
              it.key,
              respectFirebaseMaxSize(it.value)
            )
          }
        }
        // Written last, so it replaces any city key that serialize produced.
        putString("city", locationRepo.name)
      }
    )
  }

  object Params {
    const val CATEGORY_ID = "category_id"
  }

  /**
   * Builds one Firebase item bundle; the index is written only when given, and the discount and
   * category only when they are not null.
   */
  private fun toBundle(index: Int?, item: AnalyticService.Item): Bundle = Bundle().apply {
    index?.let { putInt(FirebaseAnalytics.Param.INDEX, it) }
    putString(FirebaseAnalytics.Param.ITEM_ID, item.articul)
    putString(FirebaseAnalytics.Param.ITEM_NAME, item.productName)
    putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.colorName)
    putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brandName)
    putFloat(FirebaseAnalytics.Param.PRICE, item.price.current)
    item.price.discount?.let { putInt(FirebaseAnalytics.Param.DISCOUNT, it) }
    item.categoryName?.let { putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it) }
  }

  private fun toBundle(item: AnalyticService.Item): Bundle = toBundle(null, item)

  // Shortens the value to the Firebase limit, cutting after the last comma when there is one
  private fun respectFirebaseMaxSize(value: String): String {
    if (value.length <= FIREBASE_SIZE_LIMITATION) return value

    // Looks for a comma only in the first 100 characters. A 150-character value whose last such
    // comma is at index 80 keeps 81 characters plus the ellipsis.
    val lastSeparator = value.substring(0, FIREBASE_SIZE_LIMITATION).lastIndexOf(",")

    return if (lastSeparator == -1) {
      // Without a comma it keeps 99 characters, so the ellipsis brings the length to exactly 100.
      value.substring(0, FIREBASE_SIZE_LIMITATION - 1) + "…"
    } else {
      value.substring(0, lastSeparator + 1) + "…"
    }
  }

  companion object {
    private const val FIREBASE_SIZE_LIMITATION = 100
  }
}
