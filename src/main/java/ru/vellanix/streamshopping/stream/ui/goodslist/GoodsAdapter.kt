/*
 * Feeds GoodsItem rows to a RecyclerView through SimpleListAdapter, giving every GoodsViewHolder
 * one shared click callback at bind time. That callback maps the holder's current position back to
 * an item and passes it to onGoodsClick. Recycling clears the holder's listener.
 */
package ru.vellanix.streamshopping.stream.ui.goodslist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.vellanix.streamshopping.stream.widget.recyclerview.SimpleListAdapter

internal class GoodsAdapter : SimpleListAdapter<GoodsItem, GoodsViewHolder>() {

    var onGoodsClick: ((GoodsItem) -> Unit)? = null

    private val holderClickListener: (RecyclerView.ViewHolder) -> Unit = { holder ->
        val position = holder.adapterPosition
        if (position > -1 && position < itemCount) {
            onGoodsClick?.invoke(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder =
        GoodsViewHolder(parent)

    override fun onBindViewHolder(holder: GoodsViewHolder, item: GoodsItem, position: Int) =
        holder.bind(item, holderClickListener)

    override fun onViewRecycled(holder: GoodsViewHolder) = holder.unbind()

    override fun areItemsSame(
        item1: GoodsItem,
        item2: GoodsItem
    ): Boolean = item1.id == item2.id
}
