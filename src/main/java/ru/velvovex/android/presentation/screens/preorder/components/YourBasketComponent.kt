/*
 * Displays the order's money summary: the sum before discounts, the total, a delivery line and a
 * list of discounts. setup stores the preorder and fills the views from its totalOrderInfo. The
 * list's adapter and layout manager are created once, on the first fill, and reused, and each fill
 * submits a reordered copy of the discounts.
 */
package ru.velvovex.android.presentation.screens.preorder.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.screens.preorder.adapters.DiscountPreorderAdapter

class YourBasketComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Assigned in setup before updateShowingValues reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preorder: Preorder

    init {
        inflate(R.layout.component_your_basket_preorder, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setup(
        preorder: Preorder
    ) {
        this.preorder = preorder
        findViewById<View>(R.id.yourBasketLayout).show()
        updateShowingValues()
    }

    private fun updateShowingValues() {
        findViewById<AppCompatTextView>(R.id.amountPreorder).text = preorder.totalOrderInfo.totalSumWithoutDiscounts.toMoneyString()
        findViewById<AppCompatTextView>(R.id.totalPricePreorder).text = preorder.totalOrderInfo.totalSum.toMoneyString()
        // The delivery row appears only for a price above zero; zero or less hides it, though its
        // text is still set.
        findViewById<View>(R.id.deliveryAmountPreorderLayout).visibility =
            if (preorder.totalOrderInfo.deliveryPrice > 0) VISIBLE else GONE
        findViewById<AppCompatTextView>(R.id.deliveryAmountPreorder).text = preorder.totalOrderInfo.deliveryPrice.toMoneyString()
        // Must run before the adapter cast below, which fails if no adapter has been set yet.
        createDiscountList()

        // The "first price" promotion is always shown at the top of the list
        val discountsData = (preorder.totalOrderInfo.discountsData ?: emptyList()).toMutableList()
        // A copy is reordered so the preorder's own list is untouched; with [A, F, B], where F has
        // that id, the adapter receives [F, A, B], and a null list becomes empty.
        val firstPricePromo = discountsData.lastOrNull { it.promotionId == "firstPricePromo" }
        if (firstPricePromo != null) {
            discountsData.remove(firstPricePromo)
            discountsData.add(0, firstPricePromo)
        }

        (findViewById<RecyclerView>(R.id.discountDetailingList).adapter as DiscountPreorderAdapter).submitList(discountsData)
    }


    /**
     * Only the first call creates anything, so repeated setup calls keep the same adapter and its
     * current list.
     */
    private fun createDiscountList() {
        if (findViewById<RecyclerView>(R.id.discountDetailingList).adapter == null) {
            findViewById<RecyclerView>(R.id.discountDetailingList).adapter = DiscountPreorderAdapter()
            findViewById<RecyclerView>(R.id.discountDetailingList).layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )

        }
    }
}
