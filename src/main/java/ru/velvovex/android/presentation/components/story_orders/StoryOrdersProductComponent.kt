/*
 * Inflates a product row for an order history screen and fills it from a StoryOrderProduct in
 * bind. Tapping the row passes the product to the showProduct callback supplied at construction.
 * The brand, colour, size and status views are hidden when their data is missing. The views are
 * looked up again through view binding on each bind call.
 */
package ru.velvovex.android.presentation.components.story_orders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentOrderStoryProductBinding
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.order.StoryOrderProduct
import ru.velvovex.android.presentation.common.castom.RoundFillDrawable
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.toMoneyString

class StoryOrdersProductComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val showProduct: (StoryOrderProduct) -> Unit
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // bind later looks up the views under this component, so the inflated layout must end up
        // as its children.
        inflate(R.layout.component_order_story_product, true)
        // Full width and height wrapping the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(product: StoryOrderProduct, orderDeliveryType: DeliveryMethod.Type) {
        // Binds to the already-inflated children and does not inflate again.
        val binding = ComponentOrderStoryProductBinding.bind(this)
        binding.storyOrderProductImage.loadWithLightPlaceholder(product.preview)

        // Each bind replaces the listener, so a tap always reports the product from the latest
        // bind.
        binding.clRootComponentOrderStoryProduct.setOnClickListener { showProduct(product) }

        if (product.brand?.name.isNullOrEmpty())
            binding.storyOrderProductBrand.hide()
        else
            binding.storyOrderProductBrand.text = product.brand?.name

        binding.storyOrderProductPrice.text = product.price.current.toMoneyString()
        binding.storyOrderProductName.text = product.name

        binding.storyOrderProductArticul.apply {
            buildPropsString(
                string(R.string.story_order_product_articul),
                product.articul
            )
        }

        binding.storyOrderProductColor.apply {
            val productColor = product.colorName
            // The literal text "null", in any case, also counts as no colour, e.g. "NULL" hides
            // the row.
            visibility = if (productColor == null || productColor.lowercase() == "null") {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The text is still set for a "null" string, but the view stays hidden.
            productColor?.let {
                buildPropsString(
                    string(R.string.story_order_product_color),
                    it
                )
            }
        }

        binding.storyOrderProductSize.apply {
            val chosenSize = product.chosenSize
            // An empty or null size hides the view, yet its text is still built with an empty
            // value, e.g. "Size: ".
            visibility = if (chosenSize.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            buildPropsString(
                string(R.string.story_order_product_size),
                chosenSize ?: ""
            )
        }

        binding.storyOrderProductStatus.apply {
            // Both the text and the colour depend on the product, and the text also depends on the
            // order's delivery type.
            val statusString = product.getStatusStr(context, orderDeliveryType)
            val statusColor = product.getStatusColor()
            // Status shows only when it has text and a real colour; -1 marks the absence of a
            // colour. The background is created for a real colour, even when the view is hidden.
            visibility = if (statusString.isNotEmpty() && statusColor != -1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = statusString
            if (statusColor != -1) background = RoundFillDrawable(color(statusColor), dip(6).toFloat())
        }
    }

    private fun TextView.buildPropsString(name: String, value: String) {
        // Produces "label: value", e.g. "Size: 42".
        text = "$name: $value"
    }
}
