/*
 * Base holder with a typed bind method; context is read from the item view on each access.
 */
package ru.velvovex.android.presentation.common.base.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class BaseViewHolder<T> (override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    abstract fun bind(item: T)

    val context: Context get() = containerView.context
}
