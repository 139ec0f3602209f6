package ru.velvovex.android.presentation.common.base.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same row when their identifiers match, and unchanged when they are equal.
 */
open class IdentityCallback<T : Identified> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.identifier == newItem.identifier

    /**
     * Contents compare through T's equals, so T needs a data class or an equals override for
     * changes to be seen.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

/**
 * Hands the old item over as the change payload, so a [DiffViewHolder] rebinds only what changed.
 */
class PayloadIdentityCallback<T : Identified> : IdentityCallback<T>() {

    override fun getChangePayload(oldItem: T, newItem: T): Any = oldItem
}
