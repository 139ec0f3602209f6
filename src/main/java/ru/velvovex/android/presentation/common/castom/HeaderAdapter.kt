/*
 * Builds a list in which an optional header row precedes the data items, tagging each entry with
 * its view type; getItemViewType reads that tag back so subclasses can pick a header or item
 * holder per position.
 */
package ru.velvovex.android.presentation.common.castom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.ifTrue

abstract class HeaderAdapter<T, VH: RecyclerView.ViewHolder>: BaseAdapter<HeaderAdapter.AdapterItem<out T>, VH>() {

    fun submitItems(newItems: List<T>, isVisibleHeader: Boolean = true) {
        val list: MutableList<AdapterItem<out T>> = mutableListOf()
        // The header entry holds a null value; when it is shown, item k lands at position k+1.
        isVisibleHeader.ifTrue { list.add(AdapterItem(null, TYPE_HEADER)) }
        list.addAll(newItems.map { AdapterItem(it, TYPE_ITEM) })
        submitList(list)
    }

    /**
     * Returns the tag stored by submitItems.
     */
    override fun getItemViewType(position: Int): Int = this.items[position].viewType

    data class AdapterItem<out T>(
        val value: T?,
        val viewType: Int
    )

    class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 0
    }

}
