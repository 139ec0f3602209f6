/*
 * Binds a goods item to the small goods layout; the old price is hidden but keeps its space when
 * it is null. One internal click listener is set on both the root and the button, and it forwards
 * to whatever callback the last bind supplied.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.view.View
import androidx.core.view.isInvisible
import ru.vellanix.streamshopping.stream.databinding.SslibLayoutGoodsSmallBinding
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem
import ru.vellanix.streamshopping.stream.utils.image.setImage

internal class GoodsView(
    private val ui: SslibLayoutGoodsSmallBinding
) {

    private var clickListener: (() -> Unit)? = null
    private val internalClickListener: View.OnClickListener = View.OnClickListener {
        clickListener?.invoke()
    }

    fun bind(item: GoodsItem, clickListener: (() -> Unit)?) {
        ui.image.setImage(item.image)
        ui.title.text = item.title
        ui.price.text = item.price
        ui.oldPrice.text = item.oldPrice
        ui.oldPrice.isInvisible = item.oldPrice == null

        this.clickListener = clickListener

        // A null callback removes the listener from both views instead of leaving one that does
        // nothing.
        if (clickListener == null) {
            ui.root.setOnClickListener(null)
            ui.button.setOnClickListener(null)
        } else {
            ui.root.setOnClickListener(internalClickListener)
            ui.button.setOnClickListener(internalClickListener)
        }
    }

    fun unbind() {
        // Only the callback and the image are cleared. The texts and the installed listener stay
        // until the next bind, and clicks in the meantime do nothing.
        clickListener = null
        ui.image.setImage(null)
    }
}
