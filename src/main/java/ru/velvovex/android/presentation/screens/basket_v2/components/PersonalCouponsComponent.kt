/*
 * Shows up to three personal coupons in a short list, with a button that reveals a second list
 * holding every coupon. setup fills both lists from the same coupon states. Both adapters pass a
 * changed coupon state to the callback stored by the latest setup. The coupon info action from
 * setShowCouponInfo is handed to each adapter only when that adapter is first created, so it must
 * be set before the first setup call.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.addItemVerticalDivider
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.profile.coupons.CouponState
import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.dpToPx
import ru.velvovex.android.presentation.screens.basket_v2.adapters.CouponsBasketV2Adapter

class PersonalCouponsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * The adapters' lambdas read this each time a coupon changes, so a new callback from a later
     * setup also reaches adapters that already exist.
     */
    private var onUpdatedCouponState: ((CouponState) -> Unit)? = null

    /**
     * Copied into each adapter only when initCouponRecyclers creates it, so changing it afterwards
     * does not reach adapters already built.
     */
    private var onShowCouponInfoAction: ((PersonalCoupon) -> Unit)? = null

    init {
        inflate(R.layout.layout_basket_coupons, true)
        // Replaces any layout params supplied from outside with match-parent width and
        // wrap-content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setShowCouponInfo(action: (PersonalCoupon) -> Unit) {
        onShowCouponInfoAction = action
    }

    fun setup(
        couponStates: List<CouponState>,
        onUpdatedCouponState: (CouponState) -> Unit
    ) {
        // Adapters are created only for lists that have none yet, so repeated setup calls reuse
        // the same adapters and dividers.
        initCouponRecyclers()

        this.onUpdatedCouponState = onUpdatedCouponState

        val coupons = arrayListOf<CouponState>()

        // The short list takes the first three states. For example, five coupons put indices 0 to
        // 2 here and all five in the full list.
        if (couponStates.size > 3) {
            coupons.addAll(couponStates.subList(0, 3))
        } else {
            coupons.addAll(couponStates)
        }

        val couponsLayout = findViewById<LinearLayoutCompat>(R.id.couponsLayout)

        val couponRecyclerAll = findViewById<RecyclerView>(R.id.basketCouponsListAll)
        val couponRecyclerFirstThee = findViewById<RecyclerView>(R.id.basketCouponsListFirstThee)

        if (couponsLayout != null) {
            // An empty coupon list hides the whole coupons block.
            couponsLayout.visibility = if (couponStates.isNotEmpty()) { View.VISIBLE } else {
                View.GONE
            }
        }

        // Returning here leaves both lists holding whatever the previous call gave them.
        if (couponStates.isEmpty()) return

        (couponRecyclerFirstThee?.adapter as CouponsBasketV2Adapter).submitList(coupons)

        (couponRecyclerAll?.adapter as CouponsBasketV2Adapter).submitList(couponStates)

        //show more button
        val showMoreCouponsButton = findViewById<AppCompatTextView>(R.id.showMoreCoupons)?.run {
            // The button appears only when there are more than three coupons and the full list is
            // not already visible. A setup call after expansion therefore keeps the expanded
            // state.
            this.visibility = if (couponStates.size > 3 && couponRecyclerAll!!.visibility != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            this
        }

        if (showMoreCouponsButton != null) {
            // A new listener is attached on every setup call. A click hides the button and the
            // short list and shows the full list.
            showMoreCouponsButton.setOnDebouncedClickListener {
                showMoreCouponsButton.hide()
                couponRecyclerAll.show()
                couponRecyclerFirstThee.hide()
            }
        }
    }

    /**
     * Both lists get the same kind of adapter, a vertical layout manager and an 8 dp divider, and
     * each list is set up only once.
     */
    private fun initCouponRecyclers() {
        findViewById<RecyclerView>(R.id.basketCouponsListFirstThee)?.apply {
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = CouponsBasketV2Adapter(
                    onUpdatedCouponState = { changedCouponState ->
                        this@PersonalCouponsComponent.onUpdatedCouponState?.invoke(
                            changedCouponState
                        )
                    }
                ).apply {
                    setOnShowCouponInfo(onShowCouponInfoAction)
                }

                addItemVerticalDivider(
                    margins = dpToPx(8f)
                )
            }
        }

        findViewById<RecyclerView>(R.id.basketCouponsListAll)?.apply {
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = CouponsBasketV2Adapter(
                    onUpdatedCouponState = { changedCouponState ->
                        this@PersonalCouponsComponent.onUpdatedCouponState?.invoke(
                            changedCouponState
                        )
                    }
                ).apply {
                    setOnShowCouponInfo(onShowCouponInfoAction)
                }

                addItemVerticalDivider(
                    margins = dpToPx(8f)
                )
            }
        }
    }
}
