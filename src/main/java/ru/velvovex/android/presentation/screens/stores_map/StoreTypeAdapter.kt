/*
 * Fills a RecyclerView list with the store type choices. Each row shows an icon, padding and the
 * type's value text, and a tap reports the chosen type. onCreateViewHolder inflates one shared row
 * layout. onBindViewHolder then sets up the row for the Store.Type at that position in the
 * BaseAdapter items.
 */
package ru.velvovex.android.presentation.screens.stores_map

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * onClick receives the Store.Type of the tapped row; the adapter itself keeps no selection state.
 */
class StoreTypeAdapter(
        private val onClick: (Store.Type) -> Unit
) : BaseAdapter<Store.Type, StoreTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_select_store_type, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = items[position]
        // The listener is set again on every bind, so a recycled row reports its current type
        // rather than the one it showed before.
        holder.itemView.setOnDebouncedClickListener { onClick(type) }
        holder.itemView.findViewById<ImageView>(R.id.selectIcon).apply {
            setImageResource(
                    when (type) {
                        Store.Type.CHILD_STORE -> R.drawable.ic_kid_store
                        Store.Type.ADULT_STORE -> R.drawable.ic_shoes_store
                        Store.Type.PICKUP_OFFICE -> R.drawable.ic_circle
                    }
            )

            // The same padding is applied to all four sides: dip(4) for CHILD_STORE and dip(6) for
            // ADULT_STORE and PICKUP_OFFICE.
            setPadding(
                    when (type) {
                        Store.Type.CHILD_STORE -> dip(4)
                        Store.Type.ADULT_STORE -> dip(6)
                        Store.Type.PICKUP_OFFICE -> dip(6)
                    },
                    when (type) {
                        Store.Type.CHILD_STORE -> dip(4)
                        Store.Type.ADULT_STORE -> dip(6)
                        Store.Type.PICKUP_OFFICE -> dip(6)
                    },
                    when (type) {
                        Store.Type.CHILD_STORE -> dip(4)
                        Store.Type.ADULT_STORE -> dip(6)
                        Store.Type.PICKUP_OFFICE -> dip(6)
                    },
                    when (type) {
                        Store.Type.CHILD_STORE -> dip(4)
                        Store.Type.ADULT_STORE -> dip(6)
                        Store.Type.PICKUP_OFFICE -> dip(6)
                    })
        }

        // The row label is the type's value property.
        holder.itemView.findViewById<TextView>(R.id.selectName).text = type.value
    }

    /**
     * Holds no cached views, so onBindViewHolder looks up selectIcon and selectName on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
