/*
 * Shows KariStore items as ScheduleStoreComponent rows and can filter them by a text query before
 * passing them to the BaseAdapter list. Each bind fills the row, draws a divider under every row
 * except the last, and sends debounced clicks to the optional onClick callback.
 */
package ru.velvovex.android.presentation.components.schedule_store

import android.view.ViewGroup
import java.util.Locale
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ScheduleStoreAdapter(
    val onClick: ((KariStore) -> Unit)? = null,
): BaseAdapter<KariStore, BaseAdapter.ViewHolder>() {
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        BaseAdapter.ViewHolder(ScheduleStoreComponent(parent.context))

    /**
     * Stable ids are each store's id converted to Long, so ids should be unique within the list.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val itemView = holder.itemView as ScheduleStoreComponent
        itemView.setData(items[position])
        // With 3 items, positions 0 and 1 are underlined and position 2 is not.
        itemView.isUnderlined = position < items.lastIndex
        itemView.setOnDebouncedClickListener {
            onClick?.invoke(items[position])
        }
    }

    fun submitList(stores: List<KariStore>, query: String) {
        // A blank query shows all stores. Otherwise a store is kept when its name, address or
        // metro stations, lowercased in the default locale, contain the query. A null metro field
        // counts as empty.
        if (query.isNotBlank()) {
            val lowercaseQuery = query.lowercase(Locale.getDefault())
            val filteredStores = stores.filter {
                it.name.lowercase(Locale.getDefault()).contains(lowercaseQuery)
                        || it.address.lowercase(Locale.getDefault()).contains(lowercaseQuery)
                        || (it.metroStations ?: "").lowercase(Locale.getDefault()).contains(lowercaseQuery)
            }
            submitList(filteredStores)
        } else {
            submitList(stores)
        }
    }
}
