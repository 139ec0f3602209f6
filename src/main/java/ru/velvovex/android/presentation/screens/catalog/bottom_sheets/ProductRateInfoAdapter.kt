/*
 * Shows each product awaiting a review as a list row with its brand, name, formatted article
 * number and preview image. As a ListAdapter, it changes rows through submitList and DiffUtil
 * rather than by index.
 */
package ru.velvovex.android.presentation.screens.catalog.bottom_sheets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder

class ProductRateInfoAdapter : ListAdapter<ProductReviewInfo, BaseAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ProductReviewInfo>() {
        override fun areItemsTheSame(
            oldItem: ProductReviewInfo,
            newItem: ProductReviewInfo,
        ): Boolean = oldItem.articul ==newItem.articul

        /**
         * Contents are compared by articul alone, the same as identity, so an update that keeps
         * the articul but changes other fields is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: ProductReviewInfo,
            newItem: ProductReviewInfo,
        ): Boolean = oldItem.articul ==newItem.articul
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_product_review_item, parent,false)
        return BaseAdapter.ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // Views are looked up through the holder's containerView on every bind.
        val view = holder.containerView
        val data = getItem(position)
        view.findViewById<AppCompatTextView>(R.id.brandName).text = data.brand
        view.findViewById<AppCompatTextView>(R.id.productDescription).text = data.productName
        // The articul is filled into the articul_number string resource through the view's
        // getString extension.
        view.findViewById<AppCompatTextView>(R.id.productArticul).text = view.getString(R.string.articul_number, data.articul)
        view.findViewById<ImageView>(R.id.productImage).loadWithLargePlaceholder(data.preview)
    }
}
