/*
 * Shows a list of review rows and comment rows in a RecyclerView through ListAdapter and DiffUtil.
 * Each row type gets its own view type and view holder: review rows use a ReviewComponent, and
 * comment rows use an inflated text layout. The diff callback can send a like/dislike payload or a
 * user-changed payload. The payload bind then updates only those parts of a ReviewComponent, and
 * it falls back to a full bind in every other case. The constructor callbacks are gathered into
 * one object that every review row shares.
 */
package ru.velvovex.android.presentation.components.reviews.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.components.reviews.ReviewComponent

class ReviewsComponentAdapter(
    private val isEmbeddedStyle: Boolean,
    // callbacks
    onReviewPressed: (Review) -> Unit,
    onLikeReviewPressed: (Review) -> Unit,
    onDislikeReviewPressed: (Review) -> Unit,
    onShowMorePressed: (Review) -> Unit,
    onGoToProductPressed: (productId: String) -> Unit,
    onComplainReportPressed: (Review) -> Unit
) : ListAdapter<ReviewDetailBlock, ReviewsComponentAdapter.ReviewDetailViewHolder>(
    object : DiffUtil.ItemCallback<ReviewDetailBlock>() {
        /**
         * Comparing classes keeps a ReviewBlock and a CommentBlock with the same reviewId as
         * separate items.
         */
        override fun areItemsTheSame(oldItem: ReviewDetailBlock, newItem: ReviewDetailBlock): Boolean {
            return oldItem.javaClass == newItem.javaClass &&
                    oldItem.reviewId == newItem.reviewId
        }

        override fun areContentsTheSame(oldItem: ReviewDetailBlock, newItem: ReviewDetailBlock): Boolean {
            return oldItem == newItem
        }

        /**
         * DiffUtil only asks for a payload for the same item whose contents differ. Returning null
         * leads to an empty payload list, and then to a full rebind.
         */
        override fun getChangePayload(oldItem: ReviewDetailBlock, newItem: ReviewDetailBlock): Any? {
            if (oldItem is ReviewBlock && newItem is ReviewBlock) {
                // Example: old and new differ only in isCreatedByUser (false to true). The copy
                // makes old equal new, so only user-specific details are refreshed.
                if (oldItem.copy(isCreatedByUser = newItem.isCreatedByUser) == newItem) {
                    return userChangedPayload
                }

                // Only the review field is compared here. For example, likeCount going from 5 to 6
                // with everything else equal matches this case after the first check has failed.
                if (oldItem.review.copy(
                        likeCount = newItem.review.likeCount,
                        dlikeCount = newItem.review.dlikeCount
                    ) == newItem.review
                ) {
                    return likeDislikeToggledPayload
                }
            }
            return null
        }
    }
) {

    // Built once and passed to every bound ReviewComponent, so binding never creates new callback
    // objects.
    private val callbacks = ReviewComponent.Callbacks(
        onGoToProductPressed = onGoToProductPressed,
        onShowMorePressed = onShowMorePressed,
        onLikeReviewPressed = onLikeReviewPressed,
        onDislikeReviewPressed = onDislikeReviewPressed,
        onReviewPressed = onReviewPressed,
        onComplainReportPressed = onComplainReportPressed
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewDetailViewHolder {
        // Any unknown view type falls back to a review holder.
        return when (viewType) {
            REVIEW_VIEW_TYPE -> ReviewViewHolder(ReviewComponent(parent.context))
            COMMENT_VIEW_TYPE -> CommentViewHolder(parent.inflate(R.layout.item_review_comment, false))
            else -> ReviewViewHolder(ReviewComponent(parent.context))
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ReviewBlock -> REVIEW_VIEW_TYPE
        is CommentBlock -> COMMENT_VIEW_TYPE
        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: ReviewDetailViewHolder, position: Int) {
        val item = getItem(position)
        // The case is chosen by the holder's view type, which getItemViewType derived from the
        // same item's class. That makes the cast below match the item.
        when (holder.itemViewType) {
            REVIEW_VIEW_TYPE -> {
                item as ReviewBlock

                (holder.containerView as ReviewComponent).setData(
                    review = item.review,
                    isCreatedByUser = item.isCreatedByUser,
                    isEmbeddedStyle = isEmbeddedStyle,
                    callbacks = callbacks
                )
            }

            COMMENT_VIEW_TYPE -> {
                item as CommentBlock

                holder.containerView.findViewById<AppCompatTextView>(R.id.tvReviewCommentBody).setTextForCommentBody(item.comment)
            }
        }
    }

    private fun AppCompatTextView.setTextForCommentBody(text: String) {
        // setLines fixes the height at three lines, so embedded comment rows keep one size even
        // for short text.
        if (isEmbeddedStyle) {
            maxLines = 3
            setLines(3)
        }
        setText(text)
    }

    override fun onBindViewHolder(holder: ReviewDetailViewHolder, position: Int, payloads: MutableList<Any>) {
        // Comment rows have no ReviewComponent and so always take the full bind.
        val reviewComponent = holder.itemView as? ReviewComponent ?: return onBindViewHolder(holder, position)

        if (payloads.isEmpty()) return onBindViewHolder(holder, position)

        // One unrecognised payload is enough to force a full rebind, even when known payloads are
        // also present.
        if (payloads.any { it !in supportedPayloads }) return onBindViewHolder(holder, position)

        // Handling payloads.
        (getItem(position) as? ReviewBlock)?.also { reviewBlock ->
            val reviewData = reviewBlock.review
            // Both payloads can arrive together, so each one is checked and applied on its own.
            if (payloads.contains(likeDislikeToggledPayload)) {
                reviewComponent.updateLikeBtn(reviewData)
                reviewComponent.updateDislikeBtn(reviewData)
            }
            if (payloads.contains(userChangedPayload)) {
                reviewComponent.updateUserSpecificDetails(
                    review = reviewData,
                    isCreatedByUser = (getItem(position) as ReviewBlock).isCreatedByUser
                )
            }
        }
    }

    // A shared base lets ListAdapter use one holder type for both rows. LayoutContainer comes from
    // the Kotlin Android extensions.
    abstract class ReviewDetailViewHolder(open override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer

    class ReviewViewHolder(override val containerView: View) : ReviewDetailViewHolder(containerView)

    class CommentViewHolder(override val containerView: View) : ReviewDetailViewHolder(containerView)

    companion object {
        /**
         * These are only distinct ids; getItemViewType, onCreateViewHolder and onBindViewHolder
         * must agree on them.
         */
        private const val REVIEW_VIEW_TYPE = 10
        private const val COMMENT_VIEW_TYPE = 20
    }
}
