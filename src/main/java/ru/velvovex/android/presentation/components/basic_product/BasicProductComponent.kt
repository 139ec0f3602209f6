/*
 * Renders one basket item inside a fixed-padding card, filling preview, brand, name, prices, a
 * stock warning and a text description from a BasketItem. The view inflates its layout once at
 * construction, and displayProduct can be called again on the same instance because every child's
 * state is set on each call.
 */
package ru.velvovex.android.presentation.components.basic_product

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentBasicProductBinding
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.toMoneyString

class BasicProductComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is attached to this view, so ComponentBasicProductBinding.bind(this) can
        // later find the children.
        inflate(R.layout.component_basic_product, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(dip(16), dip(20), dip(16), dip(20))
        setBackgroundResource(R.drawable.bg_basket_item)
    }

    fun displayProduct(
        product: BasketItem
    ) {
        with(ComponentBasicProductBinding.bind(this)) {
            basicProductPreview.loadWithLightPlaceholder(product.preview)
            val brand = product.brand
            // The brand text is set even when hidden; it is shown only for a non-null brand whose
            // isValid is true.
            val hasBrand = brand != null && brand.isValid
            basicProductBrand.text = product.brand?.name
            basicProductBrand.isVisible = hasBrand
            basicProductName.text = product.name
            basicProductBeforeDiscount.isVisible = product.price.hasDiscount
            // The old price is written even when hasDiscount is false and the view is hidden; a
            // null first price passes null through.
            basicProductBeforeDiscount.strikeThroughText(
                product.price.first?.toMoneyString()
            )
            basicProductPrice.text = product.price.current.toMoneyString()
            with(basicProductLimitedCount) {
                // Hiding first clears a warning left from an earlier call when the new item has no
                // LimitedCount.
                isVisible = false
                val itemCount = product.itemCount as? ItemCount.LimitedCount
                itemCount?.let {
                    // The warning shows only when allItemsAvailable is false, e.g. available 2 and
                    // required 5 are formatted into the template as those two numbers.
                    isVisible = !it.allItemsAvailable
                    basicProductLimitedCount.text = string(
                        R.string.basic_product_limited_count,
                        it.available,
                        it.required
                    )
                }
            }
            basicProductDescription.text = makeProductDescription(product)
        }
    }

    /**
     * Each line, the last included, ends with "\n". The articul line is always written; colour and
     * size lines only when non-null, so an item with articul "123" and size "M" gives two lines.
     */
    private fun makeProductDescription(product: BasketItem): String = buildString {
        append(getString(R.string.available_product_label_articul) + product.articul + "\n")
        product.color?.let { append(getString(R.string.available_product_label_color) + it.colorName + "\n") }
        product.chosenSize?.let { append(getString(R.string.available_product_label_size) + it + "\n") }
    }
}
