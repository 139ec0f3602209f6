/*
 * Linear layout that inflates its child layout in init. It exposes setProduct, which takes a
 * product and switches on its basket flag.
 */
package ru.velvovex.android.presentation.components.product

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.extension.inflate

class ProductComponentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.view_color_list_info, true)
    }

    fun setProduct(
        product: ProductSmall,
    ) {
        when (product.inBasket) {
            true -> {

            }
            false -> {

            }
        }
    }
}
