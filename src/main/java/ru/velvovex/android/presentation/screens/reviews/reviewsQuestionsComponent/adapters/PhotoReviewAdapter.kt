/*
 * Shows a list of review photos. Each row inflates adapter_photo_review, loads the item's image
 * into its photo view with a light placeholder, and reports a debounced tap on the photo through
 * onClick with the row's position.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterPhotoReviewBinding
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class PhotoReviewAdapter(val onClick: (Int) -> Unit) :
    BaseAdapter<MediaDataReview, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.adapter_photo_review, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The binding is recreated from itemView on every bind instead of being kept in the
        // holder, so onCreateViewHolder needs nothing beyond the inflated view.
        with(AdapterPhotoReviewBinding.bind(holder.itemView)) {
            photo.loadWithLightPlaceholder(item.image)
            photo.setOnDebouncedClickListener {
                // The position is captured when the row is bound, so the index sent is the one
                // this row had at its last bind.
                onClick(position)
            }

        }
    }

}
