/*
 * Renders each Store as a StoreAvailableSizesComponent row and passes every row the same articul
 * and size list.
 */
package ru.velvovex.android.presentation.screens.product.detail.available_sizes

import android.view.ViewGroup
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.components.available_sizes.StoreAvailableSizesComponent

class StoreAvailableSizesAdapter(
  private val articul: String,
  private val sizes: List<Size>
) : BaseAdapter<Store, BaseAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = StoreAvailableSizesComponent(parent.context)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    with(holder.itemView as StoreAvailableSizesComponent) {
      setData(items[position], articul, sizes)
      // Every row but the last is underlined: with three stores lastIndex is 2, so rows 0 and 1
      // get the line and row 2 does not.
      isUnderlined = position < items.lastIndex
    }
  }
}
