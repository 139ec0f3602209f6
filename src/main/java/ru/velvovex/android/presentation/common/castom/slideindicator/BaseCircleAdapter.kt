/*
 * Adds one extra slot at each end when there are two or more items, so that a pager can loop.
 * Slots map back to items: with 3 items there are 5 slots, and slot 0 maps to 2, slot 1 to 0 and
 * slot 4 to 0.
 */
package ru.velvovex.android.presentation.common.castom.slideindicator

import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter

abstract class BaseCircleAdapter<T, VH : RecyclerView.ViewHolder> : BaseAdapter<T, VH>() {

    val realCount get() = items.count()


    override fun getItemCount() =
            if (items.isNullOrEmpty() || items.size == 1) items.size else items.size + 2

    protected open fun mapPagerPositionToModelPosition(position: Int) =
            when (position) {
                0 -> realCount - 1
                realCount + 1 -> 0
                else -> position - 1
            }
}
