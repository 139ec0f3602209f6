/*
 * ListAdapter that sends every item to the first delegate whose canDisplay accepts it; the
 * delegate's index becomes the view type. That index is then used to create and bind holders, so
 * delegate order sets priority. Diffing uses the given IdentityCallback.
 */
package ru.velvovex.android.presentation.common.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DelegationAdapter<T>(
    delegates: Array<AdapterDelegate<out T>>,
    diffUtilCallback: IdentityCallback<T> = PayloadIdentityCallback()
) : ListAdapter<T, RecyclerView.ViewHolder>(diffUtilCallback)
    where  T : Identified {

    private var adapterDelegates: List<AdapterDelegate<out T>> = emptyList()

    /**
     * viewType is the delegate index returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        adapterDelegates[holder.itemViewType].onBindViewHolder(super.getItem(position), holder, payloads)

    /**
     * With delegates [A, B] both accepting an item, it gets type 0; if none accepts it, error
     * throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int =
        adapterDelegates
            .indexOfFirst { it.canDisplay(super.getItem(position)) }
            .also { if (it < 0) error("There is no suitable AdapterDelegate!") }

    override fun getItem(position: Int): T = super.getItem(position)

    /**
     * Gives null for positions outside the list, such as -1.
     */
    fun getItemOrNull(position: Int): T? =
        if (position in 0 until itemCount) super.getItem(position) else null

    init {
        adapterDelegates = delegates.toList()
    }
}
