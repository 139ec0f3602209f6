package ru.vellanix.streamshopping.stream.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder over a view binding; the item view is the binding's root.
 */
abstract class BindingViewHolder<B : ViewBinding>(val ui: B) : RecyclerView.ViewHolder(ui.root) {

    /**
     * Inflates the binding into parent's context without attaching it; RecyclerView attaches the
     * item view itself.
     */
    constructor(inflate: (LayoutInflater, ViewGroup, Boolean) -> B, parent: ViewGroup) :
        this(inflate(LayoutInflater.from(parent.context), parent, false))
}
