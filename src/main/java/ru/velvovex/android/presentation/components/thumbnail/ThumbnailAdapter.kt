/*
 * A RecyclerView adapter with two kinds of row: a thumbnail image loaded from a URL and a counter
 * cell showing a number. Each sealed Item subclass maps to its own view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the row by checking
 * the item's own class.
 */
package ru.velvovex.android.presentation.components.thumbnail

import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemThumbnailBinding
import ru.velvovex.android.databinding.ItemThumbnailCounterBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.string

class ThumbnailAdapter : BaseAdapter<ThumbnailAdapter.Item, BaseAdapter.ViewHolder>() {

    companion object {
        /**
         * Any two distinct ints would work. They only have to agree between getItemViewType and
         * onCreateViewHolder.
         */
        private const val THUMBNAIL_TYPE = 502
        private const val COUNTER_TYPE = 503
    }

    sealed class Item {
        data class Thumbnail(val url: String): Item()
        data class Counter(val count: Int): Item()
    }

    /**
     * This when is exhaustive over the sealed class, so adding an Item subclass requires a new
     * branch here.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is Item.Thumbnail -> THUMBNAIL_TYPE
            is Item.Counter -> COUNTER_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            // Both layouts share the plain BaseAdapter.ViewHolder. Binding is done later, in
            // onBindViewHolder.
            THUMBNAIL_TYPE -> ViewHolder(parent.inflate(R.layout.item_thumbnail, false))
            COUNTER_TYPE -> ViewHolder(parent.inflate(R.layout.item_thumbnail_counter, false))
            else -> throw IllegalArgumentException("Unrecognized viewType $viewType")
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Dispatches on the item rather than the holder's view type. Both come from the same item,
        // so the layout always matches.
        when (item) {
            is Item.Thumbnail -> ItemThumbnailBinding.bind(holder.itemView).apply {
                thumbnailView.loadWithLightPlaceholder(item.url)
            }
            is Item.Counter -> ItemThumbnailCounterBinding.bind(holder.itemView).apply {
                // The count is passed as the format argument of the string resource.
                thumbnailCounter.text = thumbnailCounter.string(R.string.order_plus_bonuses, item.count)
            }
        }
    }
}
