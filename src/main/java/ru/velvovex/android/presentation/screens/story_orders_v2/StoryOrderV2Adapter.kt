/*
 * Binds StoryOrderV2 entries into item_story_order cards. onBindViewHolder fills each card from
 * one item: online or offline wording, a status chip colored through StoryOrderCommon, store name,
 * totals, date, and optional report-error and gift buttons. User actions leave the adapter only
 * through the three constructor callbacks. Because holders are recycled, each optional view is
 * shown or hidden on every bind.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import java.util.Locale
import kotlin.ranges.IntRange
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.order_story.CouponGiftOrderV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusCodesV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.databinding.ItemStoryOrderBinding
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getCurrentMoneySymbol
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setBackgroundTint
import ru.velvovex.android.presentation.common.extension.setBackgroundTintColor
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.setTextColorRes
import ru.velvovex.android.presentation.common.extension.share
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.common.extension.toMoneyString

/**
 * onClick receives the tapped order, onClickReportError carries no data, and onClickGift receives
 * the first coupon of the order.
 */
class StoryOrderV2Adapter(
    private val onClick: (StoryOrderV2) -> Unit,
    private val onClickReportError: () -> Unit,
    private val onClickGift: (CouponGiftOrderV2) -> Unit
) : BaseAdapter<StoryOrderV2, BaseAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_story_order, false))

    /**
     * Listeners are re-attached on every bind, so a recycled holder's lambdas capture the current
     * item v rather than a previous one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(ItemStoryOrderBinding.bind(holder.containerView)) {
        val v = items[position]
        // Despite its name this is the item's root View; context.context below is its Android
        // Context.
        val context = holder.containerView
        val deliveryType = v.deliveryType

        // Offline purchases show the store name in the delivery-type slot and use purchase wording
        // for the copy and details labels.
        if (v.offline) {
            storyOrderDeliveryType.text = v.storeName
            shareOrderToOtherAppLabel.text = context.getString(R.string.copy_to_clipboard_purchase_info)
            showAdditionInfoAboutOrder.text = context.getString(R.string.label_purchase_details)
        } else {
            shareOrderToOtherAppLabel.text = context.getString(R.string.copy_to_clipboard)
            showAdditionInfoAboutOrder.text = context.getString(R.string.label_order_details)
            // This when has no else, so every DeliveryMethod.Type needs a branch.
            storyOrderDeliveryType.text = when (deliveryType) {
                DeliveryMethod.Type.PICKUP_POINT -> {
                    context.context.getString(R.string.order_story_pickup_point_shipment_type)
                }
                DeliveryMethod.Type.COURIER -> {
                    context.context.getString(R.string.order_story_delivery_shipment_type)
                }
                DeliveryMethod.Type.TO_PARCEL_OFFICE -> {
                    context.context.getString(R.string.order_story_parcel_office_shipment_type)
                }
                DeliveryMethod.Type.POST_OFFICE -> {
                    context.context.getString(R.string.order_story_post_office_shipment_type)
                }
            }
        }

        val status = v.status
        // The chip is hidden when the status is null; its text comes from additionalTextStatus,
        // and the status code only picks colors.
        storyOrderDeliveryStatus.isVisible = status != null
        status?.let {
            storyOrderDeliveryStatus.text = v.additionalTextStatus
            storyOrderDeliveryStatus.setBackgroundTint(
                StoryOrderCommon.getStoryOrderCardInfoStatusColorBackground(
                    status = it,
                    deliveryType = deliveryType
                )
            )
            // Text color honors the offline flag while the background above does not, so an
            // offline CANCELED order gets the offline text color on the returned background.
            storyOrderDeliveryStatus.setTextColorRes(
                StoryOrderCommon.getStoryOrderStatusColorText(
                    status = it,
                    deliveryType = deliveryType,
                    isOffline = v.offline
                )
            )
        }

        // The name is shown only if non-null and accepted by isValidStoreName; the let block ends
        // in an assignment and so yields Unit, meaning run hides the view only when the name was
        // null or rejected.
        v.storeName
            ?.let { if (it.isValidStoreName()) it else null }
            ?.let {
                storyOrderPickupPointStoreName.text = it
                storyOrderPickupPointStoreName.isVisible = true
            }
            ?: run { storyOrderPickupPointStoreName.isVisible = false }

        storyOrderDestinationAddress.text = v.deliveryAddress
        storyOrderPrice.text = v.totalSum.toMoneyString(getCurrentMoneySymbol(v.location))
        amountToPay.text = getTextForAmountToPayLabel(v)
        storeOrderItemCounter.text = context.context.quantityString(R.plurals.product_amount, v.positionCount)
        context.setOnDebouncedClickListener { onClick(v) }

        // Offline cards title the purchase by store when known, else with a generic offline-store
        // text; online cards show the order id.
        if (v.offline) {
            if (v.storeName != null)
                orderNumber.text = context.context.getString(R.string.buy_in_, v.storeName)
            else
                orderNumber.text = context.context.getString(R.string.buy_in_offline_store)
        } else orderNumber.text = context.context.getString(R.string.order_number_, v.orderId)

        // A null significantDate or an empty date string hides the label and clears its text.
        orderDate.isVisible = !v.significantDate?.date.isNullOrEmpty()
        orderDate.text = v.significantDate?.date?.toDateFormat("dd MMMM", true) ?: ""

        shareOrderToOtherApp.setOnDebouncedClickListener {
            val shareText = "№" + v.orderId + ", " + v.storeName + ", " + v.deliveryAddress
            context.context.share(shareText)
        }

        // The report button is hidden for every offline order and for CANCELED, ISSUED_TO_CLIENT
        // and NOT_FOUND; any other status, including null, shows it.
        if (v.offline || v.status == StoryOrderStatusCodesV2.CANCELED || v.status == StoryOrderStatusCodesV2.ISSUED_TO_CLIENT || v.status == StoryOrderStatusCodesV2.NOT_FOUND) {
            reportAnError.hide()
        } else {
            reportAnError.show()
            reportAnError.setOnDebouncedClickListener {
                onClickReportError()
            }
        }

        // Only the first coupon is shown; a null or empty coupons list hides the gift button.
        v.coupons?.firstOrNull()?.let { coupon ->
            presentButton.show()
            presentButton.setOnDebouncedClickListener { onClickGift(coupon) }
            presentButtonLayout.setBackgroundTintColor(
                Color.parseColor(coupon.backgroundFill.trim())
            )
            couponIcon.loadWithLightPlaceholder(coupon.image)
            couponTitle.text = coupon.title
            couponText.text = coupon.text
        } ?: run { presentButton.hide() }
    }

    private fun getTextForAmountToPayLabel(item: StoryOrderV2) =
        if (item.paid)
            getString(R.string.order_paid)
        else getString(R.string.label_sum_for_paying)

    /**
     * A store name is shown when it starts with "ТЦ"/"ТК",
     * or when it is not blank and contains no digits.
     */
    private fun String.isValidStoreName(): Boolean {
        // Takes at most the first two characters: for an empty name the range is 0..-1 and the
        // prefix is empty, and for one character it is that character. Uppercasing in the Russian
        // locale lets "тц" match.
        val prefixName = this.substring(IntRange(0, minOf(this.lastIndex, 1))).uppercase(Locale("ru"))
        if (prefixName == "ТЦ" || prefixName == "ТК") {
            return true
        } else {
            // Examples: "ТЦ Плаза 2" passes through the prefix check despite its digit, "Store 12"
            // fails, and "" and "  " fail as blank.
            return !this.isBlank() && this.none { it.isDigit() }
        }
    }
}
