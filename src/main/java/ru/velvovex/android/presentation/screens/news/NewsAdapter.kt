/*
 * Binds news items to list rows, showing the title, the formatted publish date and a logo, and
 * reports a tapped row's item through the callback. ListAdapter diffing treats entries with the
 * same contentId as the same item and compares their contents with equals. Each row is a generic
 * BaseAdapter.ViewHolder, and a view binding is built from its container view on every bind. The
 * logo is given a banner-sized height before Glide loads the image into a custom target, which
 * handles success, failure and clearing.
 */
package ru.velvovex.android.presentation.screens.news

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemNewsBinding
import ru.velvovex.android.domain.model.News
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.toDateFormat

class NewsAdapter(
    private val onClickListener: (News) -> Unit,
) : ListAdapter<News, BaseAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<News>() {
        /**
         * Matching by contentId lets a changed entry be rebound in place rather than removed and
         * reinserted.
         */
        override fun areItemsTheSame(oldItem: News, newItem: News): Boolean =
            oldItem.contentId == newItem.contentId

        /**
         * Any difference found by News.equals causes the row to be rebound.
         */
        override fun areContentsTheSame(oldItem: News, newItem: News): Boolean =
            oldItem == newItem
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(parent.inflate(R.layout.item_news, false))

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // The binding is not cached in the holder. Binding only looks up views that already exist
        // in the inflated row.
        val binding = ItemNewsBinding.bind(holder.containerView)
        val data = getItem(position)
        // Captures the item bound at this position. The listener is replaced on every bind, so a
        // recycled row reports its current item.
        binding.root.setOnClickListener { onClickListener.invoke(data) }

        binding.titleNews.text = data.name
        binding.publishDate.text = data.publishDate.toDateFormat("dd MMMM")

        binding.logo.run {
            // Every row reserves the same full-width banner height from MediaUtils before the
            // image arrives. CENTER_INSIDE then scales the image down to fit without cropping.
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                MediaUtils.getHeightOfBanner()
            )
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        // Loading into a target tied to this view makes Glide cancel that view's earlier request
        // when the row is recycled.
        Glide.with(binding.logo)
            .asDrawable()
            .load(data.logoUrl)
            .into(object : CustomViewTarget<View, Drawable>(binding.logo) {
                // A failed or cleared load leaves a white background; a cleared load also removes
                // the previous drawable.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.logo.setBackgroundColor(Color.WHITE)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    binding.logo.setImageDrawable(placeholder)
                    binding.logo.setBackgroundColor(Color.WHITE)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.logo.setImageDrawable(resource)
                }
            })
    }
}
