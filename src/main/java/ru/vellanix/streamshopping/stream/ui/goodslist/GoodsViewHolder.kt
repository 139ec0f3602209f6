/*
 * Shows one GoodsItem in the goods layout and sends taps to a callback supplied in bind. The
 * button and the whole row share one listener, set once in init, which calls whatever buyListener
 * is current. Rebinding therefore only swaps the callback, and unbind clears it so a recycled row
 * ignores taps.
 */
package ru.vellanix.streamshopping.stream.ui.goodslist

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.vellanix.streamshopping.stream.databinding.SslibLayoutGoodsBinding
import ru.vellanix.streamshopping.stream.utils.image.setImage
import ru.vellanix.streamshopping.stream.widget.Bindable
import ru.vellanix.streamshopping.stream.widget.recyclerview.BindingViewHolder

internal class GoodsViewHolder(parent: ViewGroup)

    : BindingViewHolder<SslibLayoutGoodsBinding>(SslibLayoutGoodsBinding::inflate, parent),
    Bindable {

    private var buyListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    private val buyButtonClickListener = View.OnClickListener {
        buyListener?.invoke(this)
    }

    init {
        ui.button.setOnClickListener(buyButtonClickListener)
        itemView.setOnClickListener(buyButtonClickListener)
    }

    fun bind(item: GoodsItem, buyButtonClickListener: (RecyclerView.ViewHolder) -> Unit) = with(ui) {
        image.setImage(item.image)
        title.text = item.title
        price.text = item.price
        oldPrice.text = item.oldPrice
        // INVISIBLE rather than GONE keeps the old price's space, so rows with and without one
        // line up.
        oldPrice.visibility = if (item.oldPrice != null) View.VISIBLE else View.INVISIBLE
        this@GoodsViewHolder.buyListener = buyButtonClickListener
    }

    override fun unbind() {
        buyListener = null
    }
}
