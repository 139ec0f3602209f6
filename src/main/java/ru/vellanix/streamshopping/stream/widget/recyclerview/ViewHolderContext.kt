package ru.vellanix.streamshopping.stream.widget.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Context of the holder's item view.
 */
val RecyclerView.ViewHolder.context: Context
    get() = itemView.context
