/*
 * Handles one kind of list item: canDisplay picks the delegate, which then creates and binds its
 * holder.
 */
package ru.velvovex.android.presentation.common.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AdapterDelegate<T> {

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any>)

    abstract fun canDisplay(item: Any): Boolean
}
