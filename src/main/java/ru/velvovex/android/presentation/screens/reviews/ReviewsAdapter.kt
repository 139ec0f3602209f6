/*
 * Shows a list of Review items in a RecyclerView, each drawn by a ReviewComponent held in a
 * ReviewViewHolder. New lists are diffed by review id. When an update changes only the like and
 * dislike counts, the diff returns a payload, and the payload-aware bind then redraws just the two
 * buttons instead of calling setData again. All click handlers are bundled once into a Callbacks
 * object that every bind shares.
 */
package ru.velvovex.android.presentation.screens.reviews

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.components.reviews.ReviewComponent
import ru.velvovex.android.presentation.components.reviews.adapter.ReviewsComponentAdapter

// Нужен для обновления только поля лайков/дизлайков без пересоздания вью
private const val likeDislikeToggledPayload = "likeDislikeToggledPayload"

class ReviewsAdapter(
    private val displayType: ReviewComponent.DisplayType,
    private val clientId: String?,
    onReviewPressed: (Review) -> Unit,
    onGoToProductPressed: (productVerdictId: String) -> Unit,
    onShowMorePressed: (Review) -> Unit,
    onLikeReviewPressed: (Review) -> Unit,
    onDislikeReviewPressed: (Review) -> Unit,
    onComplainReportPressed: (Review) -> Unit,
) : ListAdapter<Review, ReviewsComponentAdapter.ReviewViewHolder>(
    object : DiffUtil.ItemCallback<Review>() {
        override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean = oldItem == newItem

        /**
         * Copies the old item with the new item's two counts. If that copy equals the new item, no
         * other field changed. Example: old likeCount 3, new likeCount 4, everything else equal,
         * so the payload is returned.
         */
        override fun getChangePayload(oldItem: Review, newItem: Review): Any? {
            val onlyLikesHaveChanged =
                newItem == oldItem.copy(likeCount = newItem.likeCount, dlikeCount = newItem.dlikeCount)

            return if (onlyLikesHaveChanged) likeDislikeToggledPayload else null
        }
    }
) {

    // Built once and shared by all holders. The constructor arguments are positional, so their
    // order must match Callbacks.
    private val callbacks = ReviewComponent.Callbacks(onGoToProductPressed, onShowMorePressed, onLikeReviewPressed, onDislikeReviewPressed, onReviewPressed, onComplainReportPressed)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsComponentAdapter.ReviewViewHolder {
        return ReviewsComponentAdapter.ReviewViewHolder(ReviewComponent(parent.context))
    }

    override fun onBindViewHolder(holder: ReviewsComponentAdapter.ReviewViewHolder, position: Int) {
        val review = getItem(position)
        (holder.containerView as ReviewComponent).setData(review, displayType.openFromProfile, false, callbacks)
    }

    override fun onBindViewHolder(
        holder: ReviewsComponentAdapter.ReviewViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a list holding exactly one copy of the payload takes the cheap path. An empty list,
        // or several merged payloads from repeated updates before a bind, falls through to a full
        // bind.
        if (payloads == listOf(likeDislikeToggledPayload)) {
            val component = holder.containerView as ReviewComponent
            component.updateLikeBtn(getItem(position))
            component.updateDislikeBtn(getItem(position))
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
