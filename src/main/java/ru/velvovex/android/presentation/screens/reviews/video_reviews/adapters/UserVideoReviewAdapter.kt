/*
 * Binds each MediaDataReview to a quick video-review card that shows a preview image, a rating
 * block, a like count and a tap handler on the preview. Items are read from BaseAdapter's items by
 * position. A tap reports the bound position to onClickReview, not the review itself.
 */
package ru.velvovex.android.presentation.screens.reviews.video_reviews.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.LayoutQuickVideoReviewBinding
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.isNotZero
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class UserVideoReviewAdapter(
    val onClickReview: (position: Int) -> Unit,
) : BaseAdapter<MediaDataReview, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.layout_quick_video_review, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(LayoutQuickVideoReviewBinding.bind(holder.itemView)) {
            val review = items[position]

            preview.loadWithLightPlaceholder(review.preview)

            // Both the rating block and the like counter depend on likesCount: a likesCount of 0
            // hides both, and 3 shows both with "3" in likeCount.
            evaluationLayout.isVisible = review.likesCount.isNotZero()
            evaluationCount.setText(review.evaluation)

            likeCount.isVisible = review.likesCount.isNotZero()
            likeCount.setText(review.likesCount.toString())

            // Reports the position captured when this card was bound, which is the index the
            // caller pairs with its own list.
            preview.setOnDebouncedClickListener { onClickReview(position) }
        }
    }
}
