/*
 * Shows pickup points in a RecyclerView where every row is a PickupPointComponent built in code,
 * and each row's id comes from its store id. The query-filtering overload narrows the list before
 * handing it to the single-argument submitList. Binding reads items by position, draws a divider
 * on all rows but the last, and sends debounced row clicks to the optional callback.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.pickup_point.PickupPointComponent

/**
 * Адаптер для списка точек самовывоза (стабильные id, клик по строке,
 * кастомный submitList c фильтрацией по запросу).
 */
class PickupPointsAdapter(
    private val onClick: ((PickupPoint) -> Unit)? = null
) : BaseAdapter<PickupPoint, PickupPointsAdapter.ViewHolder>() {

    init {
        // Stable ids only work if getItemId returns a distinct value for each row, so two points
        // sharing a store id would clash.
        setHasStableIds(true)
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val component = PickupPointComponent(parent.context)
        return ViewHolder(component)
    }

    override fun getItemId(position: Int): Long = items[position].store.id.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView as PickupPointComponent) {
            setData(items[position])
            // With three items, positions 0 and 1 are underlined and position 2, the last, is not.
            isUnderlined = position < items.lastIndex
            holder.itemView.setOnDebouncedClickListener {
                onClick?.invoke(items[position])
            }
        }
    }

    /**
     * Кастомный сабмит с фильтрацией.
     * Точка попадает в список, если запрос встречается в названии, адресе или станциях метро.
     */
    fun submitList(offices: List<PickupPoint>, query: String) {
        // An empty or whitespace-only query skips filtering and submits every office.
        if (query.isNotBlank()) {
            val q = query.lowercase(Locale.getDefault())
            submitList(
                offices.filter {
                    // Matching is a case-insensitive substring test, so the query "Arb" becomes
                    // "arb" and matches the address "Arbat st". A null metroStations counts as no
                    // match.
                    it.store.name.lowercase(Locale.getDefault()).contains(q) ||
                            it.store.address.lowercase(Locale.getDefault()).contains(q) ||
                            it.store.metroStations?.lowercase(Locale.getDefault())?.contains(q) == true
                }
            )
        } else submitList(offices)
    }
}
