/*
 * Full-width product row that shows a product's preview, label, multi-line description, current
 * price and struck-through earlier price. setProduct pushes each field into a child view found by
 * id and hands the description to makeMainText, which joins the brand, article, colour and size
 * lines.
 */
package ru.velvovex.android.presentation.components.product

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.toMoneyString

class HorizontalProductComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_basic_product, true)
        // These params are set after inflation, so the row fills its parent's width and wraps its
        // content's height unless a parent replaces them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    @SuppressLint("SetTextI18n")
    fun setProduct(
        size: String?,
        product: ProductSmall,
    ) {
        findViewById<ImageView>(R.id.basicProductPreview).loadWithLightPlaceholder(product.preview)
        findViewById<AppCompatTextView>(R.id.basicProductBrand).text = product.label
        findViewById<AppCompatTextView>(R.id.basicProductName).text = makeMainText(product, size)
        findViewById<AppCompatTextView>(R.id.basicProductPrice).text = product.price.current.toMoneyString()
        // When there is no first price this gets an empty string instead of null, so the
        // struck-through view is left blank.
        findViewById<TextView>(R.id.basicProductBeforeDiscount).strikeThroughText(
            product.price.first?.toMoneyString().orEmpty()
        )
    }

    private fun makeMainText(
        product: ProductSmall,
        size: String?,
    ): String {
        var resultText = ""
        val brandText = product.brand?.name.orEmpty()
        val articulText = product.articul
        // The brand line is added only for a non-empty name. For example, brand "X", no colour and
        // size "M" give three lines: X, the formatted article line, then the formatted size line.
        if (brandText.isNotEmpty()) {
            resultText = "$brandText\n"
        }
        resultText += getString(R.string.articul_number, articulText)
        val colorText = product.selectedColor?.name
        if (colorText != null) {
            // A separator is added only when earlier text exists, so the result never starts with
            // a blank line.
            if (resultText.isNotEmpty()) {
                resultText += "\n"
            }
            resultText += getString(R.string.color_product, colorText)
        }
        if (size != null) {
            if (resultText.isNotEmpty()) {
                resultText += "\n"
            }
            resultText += getString(R.string.size_product, size)
        }
        return resultText
    }
}
