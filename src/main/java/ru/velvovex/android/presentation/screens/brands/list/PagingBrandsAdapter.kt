/*
 * Shows paged brands as grid cells and reports a tapped brand to the onBrandPressed callback.
 * PagingDataAdapter compares incoming pages with diffCallback. onBindViewHolder pulls each Brand
 * with getItem, and the holder keeps that brand so its click listener can hand it back. Every view
 * type is inflated from the same brand layout.
 */
package ru.velvovex.android.presentation.screens.brands.list

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemBrandBinding
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class PagingBrandsAdapter(
    private val onBrandPressed: (Brand) -> Unit
) : PagingDataAdapter<Brand, PagingBrandsAdapter.ViewHolder>(diffCallback) {

    /**
     * itemCount is one past the last valid index, so for every bound row this check fails and
     * LOADER_VIEW_TYPE is returned; onCreateViewHolder ignores the type either way.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount) {
            super.getItemViewType(position)
        } else {
            LOADER_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.item_brand_grid, attachToRoot = false),
            onBrandPressed
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        override val containerView: View,
        onBrandPressed: (Brand) -> Unit,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private lateinit var data: Brand

        /**
         * A null item, which PagingDataAdapter supplies for a placeholder that has not loaded yet,
         * returns early and leaves the holder's previous brand and image in place.
         */
        fun bind(item: Brand?) {
            if (item == null) return

            data = item

            bind.ivBrandImage.loadWithPlaceholder(
                imageUrl = item.image,
                placeholder = R.drawable.placeholder_banner
            )
        }

        val bind = ItemBrandBinding.bind(containerView)

        /**
         * data is read only at click time, so bind must have stored a non-null brand first;
         * because data is lateinit, a click on a holder that was never bound would throw.
         */
        init {
            itemView.setOnDebouncedClickListener {
                onBrandPressed(data)
            }
        }
    }

    companion object {
        const val LOADER_VIEW_TYPE = 101

        /**
         * Both checks use Brand equality, so a change in any compared field makes DiffUtil treat
         * the row as removed and reinserted rather than updated in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Brand>() {
            override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean =
                oldItem == newItem
        }
    }
}
