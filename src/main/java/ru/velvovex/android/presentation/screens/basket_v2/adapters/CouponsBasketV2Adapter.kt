/*
 * Rows are CouponState values: a coupon, whether it is chosen, and the order's status for it. The
 * adapter never changes its own list. A tap hands a copy with flipped state to
 * onUpdatedCouponState, and the row only changes when the owner submits a new list. Diff then
 * matches rows by coupon code, so a change of state or status rebinds the existing row. The info
 * callback is set separately and may be absent.
 */
package ru.velvovex.android.presentation.screens.basket_v2.adapters

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemCouponsBasketBinding
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.domain.model.profile.coupons.Coupon
import ru.velvovex.android.domain.model.profile.coupons.CouponState
import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getCurrentMoneySymbol
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setBackgroundTintColor
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * Personal coupons that fit the order. A tap on the check mark reports the coupon with its state
 * flipped; a tap on the coupon info opens the coupon's sheet.
 */
class CouponsBasketV2Adapter(
    val onUpdatedCouponState: (CouponState) -> Unit
) : ListAdapter<CouponState, BaseAdapter.ViewHolder>(Diff()) {

    /**
     * Read at tap time, so it may be set after rows are bound; while null, taps on the coupon info
     * do nothing.
     */
    private var onShowCouponInfo: ((PersonalCoupon) -> Unit)? = null

    fun setOnShowCouponInfo(action: ((PersonalCoupon) -> Unit)?) {
        onShowCouponInfo = action
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.item_coupons_basket, false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        val coupon = item.coupon
        val binding = ItemCouponsBasketBinding.bind(holder.itemView)
        // Color.parseColor throws on a string it cannot parse, so both scheme colors must be valid
        // color strings such as #RRGGBB.
        val textColor = Color.parseColor(coupon.colorScheme.textColor)

        binding.couponDate.setBackgroundTintColor(Color.parseColor(coupon.colorScheme.backgroundFill))
        binding.clockIv.setImageResource(if (coupon.isActive) R.drawable.ic_coupon_time else R.drawable.ic_coupon_calendar)
        binding.couponUseUpTo.text = coupon.expiresAtText
        binding.couponUseUpTo.setTextColor(textColor)

        binding.couponText1.text = coupon.title
        // Only the discount type "absoluteSum" gets the currency symbol; any other type is shown
        // as a percent. For example, 10 with another type is formatted with 10 and "%".
        val symbol = if (coupon.discount.discountType == "absoluteSum") getCurrentMoneySymbol() else "%"
        binding.couponText2.text =
            holder.itemView.getString(R.string.coupon_discounts, coupon.discount.discount, symbol)

        binding.selectCouponsBasketV2.setImageResource(
            if (item.state) R.drawable.ic_checkbox_select else R.drawable.ic_checkbox_unselect
        )
        binding.selectCouponsBasketV2.setOnDebouncedClickListener {
            // Uses the item captured at bind time, so it flips the state this row was last bound
            // with.
            onUpdatedCouponState(item.copy(state = !item.state))
        }

        // A chosen coupon shows whether the order got its discount; the status comes with the
        // coupon messages of the order, like the promocode statuses.
        binding.couponStateLayout.isVisible = item.state
        // The status is compared with the enum constant's name; any other value counts as not
        // applied. A chosen coupon therefore shows exactly one of the two labels, and an unchosen
        // one shows neither.
        val applied = item.status == OrderInfo.PromocodeInfo.Status.APPLYED_OK.name
        binding.discountApplied.isVisible = item.state && applied
        binding.discountNotApplied.isVisible = item.state && !applied

        binding.shareGeneralCoupon.isVisible = coupon.type == PersonalCoupon.CouponType.GENERAL
        binding.couponInfo.setOnDebouncedClickListener {
            // A new PersonalCoupon is built from the bound coupon on every tap.
            onShowCouponInfo?.invoke(coupon.toPersonalCoupon())
        }
    }

    /**
     * Carries over only what Coupon has: text repeats the title, and image is always null.
     */
    private fun Coupon.toPersonalCoupon() = PersonalCoupon(
        coupon = coupon,
        title = title,
        text = title,
        description = description,
        backgroundFill = colorScheme.backgroundFill,
        textColor = colorScheme.textColor,
        image = null,
        couponDuration = expiresAtText,
        isActive = isActive,
        actionURL = links.url,
        buttonTitle = buttonTitle,
        type = type
    )

    class Diff : DiffUtil.ItemCallback<CouponState>() {

        // Matching on the coupon's code makes a state or status change an in-place update of the
        // same row.
        override fun areItemsTheSame(oldItem: CouponState, newItem: CouponState): Boolean =
            oldItem.coupon.coupon == newItem.coupon.coupon

        override fun areContentsTheSame(oldItem: CouponState, newItem: CouponState): Boolean =
            oldItem == newItem
    }
}
