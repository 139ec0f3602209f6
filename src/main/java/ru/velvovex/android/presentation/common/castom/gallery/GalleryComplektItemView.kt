/*
 * A horizontal row that shows one ProductSmall: its preview image, its current price and, where
 * present, a struck-through earlier price. The layout is inflated into this view once in init, and
 * setup binds to those inflated children.
 */
package ru.velvovex.android.presentation.common.castom.gallery

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ViewGalleryComplektItemBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.hide

class GalleryComplektItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        // The layout must be attached here, because setup binds the generated binding to this view
        // and relies on the children already being present.
        inflate(R.layout.view_gallery_complekt_item, true)
    }

    fun setup(product: ProductSmall) {
        with(ViewGalleryComplektItemBinding.bind(this)) {
            image.loadWithLightPlaceholder(product.preview)
            currentPrice.text = product.price.current.toMoneyString()
            // price.first is nullable; a null value means there is no earlier price to compare.
            val oldPrice = product.price.first
            if (oldPrice != null) {
                // For example, a current price of 900 against a first price of 1000 shows the old
                // price, while 1000 against 1000 makes it invisible.
                if (product.price.current < oldPrice) {
                    this.oldPrice.show()
                } else {
                    this.oldPrice.invisible()
                }
                // The struck-through text is set in both non-null branches, so an invisible label
                // still carries the latest price.
                this.oldPrice.strikeThroughText(oldPrice.toMoneyString())
            } else {
                // A null first price calls hide rather than invisible, unlike the equal-or-lower
                // case above.
                this.oldPrice.hide()
            }
        }
    }
}
