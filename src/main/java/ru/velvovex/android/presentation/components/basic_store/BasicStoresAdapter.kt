/*
 * Lists stores in a RecyclerView, each row a BasicStoreComponent, and passes row or order-button
 * clicks to optional callbacks. The two-argument submitList narrows the list by a text query
 * before handing it to the base adapter.
 */
package ru.velvovex.android.presentation.components.basic_store

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import java.util.Locale
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class BasicStoresAdapter(
    val onClick: ((BasicStore) -> Unit)? = null,
    val onChoosePvz: ((BasicStore) -> Unit)? = null
) : BaseAdapter<BasicStore, BasicStoresAdapter.ViewHolder>() {

    init {
        // Stable ids rely on getItemId giving each store a distinct id.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BasicStoreComponent(parent.context))

    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView as BasicStoreComponent) {
            setData(items[position], fullTime = false)
            // Every row except the last shows a divider.
            isUnderlined = position < items.lastIndex
            // The store is read from items at click time using the bound position; a null callback
            // ignores the click.
            setOnDebouncedClickListener { onClick?.invoke(items[position]) }
            bind.makeOrder.setOnDebouncedClickListener { onChoosePvz?.invoke(items[position]) }
        }
    }

    fun submitList(
        stores: List<BasicStore>,
        query: String
    ) {
        // A blank query, such as "  ", keeps every store.
        if (query.isNotBlank()) {
            // Case-insensitive match against name, address or metro stations
            submitList(
                stores.filter {
                    // The query is lowercased for each store; "Park" matches an address containing
                    // "park", and null metro stations count as empty.
                    with(query.lowercase(Locale.getDefault())) {
                        it.name.lowercase(Locale.getDefault()).contains(this) ||
                                it.address.lowercase(Locale.getDefault()).contains(this) ||
                                it.metroStations.orEmpty().lowercase(Locale.getDefault()).contains(this)
                    }
                }
            )
        } else {
            // Calls the base adapter's one-argument submitList.
            submitList(stores)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
