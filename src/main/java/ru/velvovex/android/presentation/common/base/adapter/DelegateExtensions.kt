package ru.velvovex.android.presentation.common.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper function for reducing boilerplate code when creating
 * new delegated [AdapterDelegate].
 * Using [inflate] for creation of ViewHolder.
 * If Holder is [DiffViewHolder] use extension [diffDelegate]
 * instead
 */
inline fun <reified T> adapterDelegate(
        noinline inflate: (ViewGroup) -> RecyclerView.ViewHolder,
        noinline bind: (T, RecyclerView.ViewHolder) -> Unit
): AdapterDelegate<T> where T : Identified = BaseAdapterDelegate(
    checkType = { it is T },
    inflate = inflate,
    bind = { item, holder, _ -> bind(item as T, holder) }
)

/**
 * Helper function for reducing boilerplate code when creating
 * new [AdapterDelegate] that accept [DiffViewHolder]
 */
inline fun <reified T, reified VH> diffDelegate(
        noinline inflate: (ViewGroup) -> VH
): AdapterDelegate<T> where T : Identified, VH : DiffViewHolder<T> = BaseAdapterDelegate(
    checkType = { it is T },
    inflate = inflate,
    bind = { item, holder, payloads -> (holder as DiffViewHolder<T>).bind(item as T, payloads.filterIsInstance<T>().lastOrNull()) }
)
