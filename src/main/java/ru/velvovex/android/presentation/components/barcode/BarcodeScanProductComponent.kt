/*
 * Shows a product found by barcode scan in a full-width row: preview image, brand, name, prices,
 * color and size. The constructor inflates the layout and sets width and padding. displayProduct
 * creates a binding from the inflated children on every call and sets each view's content and
 * visibility from a BarcodeScanMatchingProduct, so it must only run after construction. Views
 * whose data is absent are hidden: the brand when it is not valid, the old price without a
 * discount, the color when null and the size when empty.
 */
package ru.velvovex.android.presentation.components.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentBarcodeScanProductBinding
import ru.velvovex.android.domain.model.BarcodeScanMatchingProduct
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.setEllipsizedText
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.toMoneyString

/**
 * @deprecated требуется проверка на актуальность
 */
@Deprecated(message = "требуется проверка на актуальность")
class BarcodeScanProductComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_barcode_scan_product, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Padding is 16 dp on the sides and 20 dp at top and bottom.
        val pd = dip(16)
        val verticalPd = dip(20)
        setPadding(pd, verticalPd, pd, verticalPd)
    }

    fun displayProduct(product: BarcodeScanMatchingProduct) {
        // The binding is not stored; each call looks the child views up again.
        val bind = ComponentBarcodeScanProductBinding.bind(this)

        bind.barcodeScanProductPreview.loadWithLightPlaceholder(product.preview)

        // A null brand gives false here, the same as an invalid one.
        val hasBrand = product.brand?.isValid == true
        bind.barcodeScanProductBrand.also {
            it.text = product.brand?.name
            it.isVisible = hasBrand
        }
        bind.barcodeScanProductName.also {
            it.setEllipsizedText(product.name)
            // When the brand line is hidden, the name can use three lines instead of two.
            it.maxLines = if (hasBrand) 2 else 3
        }

        bind.barcodeScanProductBeforeDiscount.also {
            // The old price, product.price.first, is shown struck through only when there is a
            // discount; a null value is passed on as the text.
            it.isVisible = product.price.hasDiscount
            it.strikeThroughText(product.price.first?.toMoneyString())
        }

        bind.barcodeScanProductPrice.also {
            // The current price takes the accent color when discounted and the primary text color
            // otherwise.
            it.setTextColor(color(if (product.price.hasDiscount) {
                R.color.colorAccent
            } else {
                R.color.primaryTextColor
            }))
            it.text = product.price.current.toMoneyString()
        }

        bind.barcodeScanProductColor.also {
            // The swatch color is set only when one exists; without it the view is just hidden.
            product.color?.also { color -> it.setColor(color) }
            it.isVisible = product.color != null
        }

        bind.barcodeScanProductSize.also {
            val size = product.size
            // For an empty size the text is not reset, only hidden, so earlier text stays in the
            // view.
            if (!size.isEmpty()) {
                it.text = string(R.string.barcode_scan_product_size, size.size)
            }
            it.isVisible = !size.isEmpty()
        }
    }

}
