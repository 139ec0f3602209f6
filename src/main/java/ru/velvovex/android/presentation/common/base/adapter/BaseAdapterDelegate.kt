/*
 * Builds a delegate from three lambdas, so no subclass is needed; each override passes its
 * arguments to the matching lambda unchanged.
 */
package ru.velvovex.android.presentation.common.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BaseAdapterDelegate<T>(
    private val checkType: (Any) -> Boolean,
    private val inflate: (ViewGroup) -> RecyclerView.ViewHolder,
    private val bind: (Any, RecyclerView.ViewHolder, List<Any>) -> Unit
) : AdapterDelegate<T>()
    where  T : Identified {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = inflate(parent)

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any>) = bind(item, holder, payloads)

    override fun canDisplay(item: Any): Boolean = checkType(item)
}
