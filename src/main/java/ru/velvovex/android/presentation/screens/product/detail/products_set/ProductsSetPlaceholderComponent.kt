/*
 * Custom view that fills itself with a placeholder layout for a products set, inflated once when
 * the view is constructed.
 */
package ru.velvovex.android.presentation.screens.product.detail.products_set

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.inflate

class ProductsSetPlaceholderComponent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Passing this as the parent puts the placeholder layout's views inside this component.
        inflate(context, R.layout.item_plus_placeholder_products_set, this)
    }
}
