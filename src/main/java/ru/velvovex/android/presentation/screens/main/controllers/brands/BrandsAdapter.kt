/*
 * Shows each brand as an image and reports taps on it through the adapter's callback. Each holder
 * sets a debounced click listener once in init. The holder keeps the last bound brand in data, and
 * the listener reads it at click time, so one listener serves every brand the holder shows.
 */
package ru.velvovex.android.presentation.screens.main.controllers.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemBrandBinding
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.loadWithPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class BrandsAdapter(
    private val onBrandPressed: (Brand) -> Unit
) : BaseAdapter<Brand, BrandsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_brand, parent, false),
        onBrandPressed
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    class ViewHolder(
        override val containerView: View,
        onBrandPressed: (Brand) -> Unit
    ) : BaseViewHolder<Brand>(containerView) {

        init {
            // The listener is registered before data is set; it only reads data when clicked,
            // which needs an earlier bind.
            itemView.setOnDebouncedClickListener { onBrandPressed.invoke(data) }
        }

        private lateinit var data: Brand

        override fun bind(item: Brand) {
            // The binding is looked up again on every bind instead of being kept on the holder.
            val bind = ItemBrandBinding.bind(containerView)

            data = item

            bind.ivBrandImage.loadWithPlaceholder(item.image, placeholder = R.drawable.placeholder_banner)
        }
    }

}
