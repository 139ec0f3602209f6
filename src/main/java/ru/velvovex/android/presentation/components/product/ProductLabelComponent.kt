/*
 * Row of product labels whose layout is chosen once, at construction, from the isCatalog XML
 * attribute. setData resets the stored label list, copies in the given labels and binds only the
 * first one to a single label view. That view is shown only when the label's name is non-empty. A
 * click passes the label's content link on to the callback, and the background and text colours
 * come from the label's colour strings.
 */
package ru.velvovex.android.presentation.components.product

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemLabelsProductCatalogBinding
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.setBackgroundTintColor
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class ProductLabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val arr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductLabelComponent,
            0,
            0,
        )
        // The attribute defaults to false, so a component that does not set it gets the card
        // layout.
        val isCatalog = arr.getBoolean(R.styleable.ProductLabelComponent_isCatalog, false)
        if (isCatalog) {
            inflate(R.layout.item_labels_product_catalog, true)
        } else {
            inflate(R.layout.item_labels_product_card, true)
        }
    }

    private val labelList = mutableListOf<Product.Label>()

    fun setData(
        label: List<Product.Label>?,
        onClickLabel: ((String) -> Unit)? = null,
    ) {
        labelList.clear()
        ItemLabelsProductCatalogBinding.bind(this).apply {
            // The view is made invisible first, so a null or empty list, or a first label with an
            // empty name, leaves it taking up space but unseen.
            productLabel1.invisible()
            if (label != null) {
                labelList.addAll(label)
            }
            // Only index 0 has a branch; later labels are kept in labelList but never drawn.
            labelList.forEachIndexed { index, label ->
                when (index) {
                    0 -> {
                        if (label.name.isNotEmpty()) {
                            productLabel1.show()
                            productLabel1.setOnDebouncedClickListener {
                                // A null content link reaches the callback as an empty string.
                                onClickLabel?.invoke(label.contentLink.orEmpty())
                            }
                            // Color.parseColor throws IllegalArgumentException for any string it
                            // cannot parse.
                            productLabel1.setBackgroundTintColor(Color.parseColor(label.backgroundColor))
                            productLabel1.setTextColor(Color.parseColor(label.fontColor))
                            productLabel1.text = label.name
                        }
                    }
                }
            }
        }
    }
}
