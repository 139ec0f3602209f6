/*
 * Simple list adapter that stores items, reports their count, and redraws every row on each
 * submit.
 */
package ru.velvovex.android.presentation.common.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.App

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var items: List<T> = mutableListOf()
        private set

    open class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    open fun submitList(newItems: List<T>) {
        // Copies the list so later changes to the caller's list do not alter what the adapter
        // shows.
        items = newItems.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Reads strings from the application-wide App instance, not from a view context.
     */
    protected fun getString(resId: Int): String = App.instance.getString(resId)
}
