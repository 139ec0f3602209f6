/*
 * Binds each LinkData to a row inflated from item_select_store_type, which shows the icon and the
 * title. A tap on a row reports that row's link through onSelectLink. Rows read from BaseAdapter's
 * items, which LinkSelectBottomSheet fills through submitList.
 */
package ru.velvovex.android.presentation.screens.help.links_bottomsheet

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemSelectStoreTypeBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class SelectLinkAdapter(
    val onSelectLink: (LinkData) -> Unit,
) : BaseAdapter<LinkData, SelectLinkAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_select_store_type, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // The binding is recreated from the recycled row view on every bind instead of being
        // cached in the ViewHolder.
        ItemSelectStoreTypeBinding.bind(holder.itemView).apply {
            selectIcon.setImageResource(item.icon)
            selectName.text = item.title
            // The listener is replaced on each bind, so a recycled row always reports the item it
            // currently shows.
            holder.itemView.setOnDebouncedClickListener {
                onSelectLink.invoke(item)
            }
        }
    }



    /**
     * A plain holder: its child views are reached through the binding in onBindViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
