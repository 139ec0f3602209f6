/*
 * Shows reviews in a compact embedded layout using BaseAdapter's item list, with a single view
 * type. Each bind fills the name, text, rating and date from the row's review and sets a click
 * listener that passes that review to onReviewPressed.
 */
package ru.velvovex.android.presentation.components.reviews.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.toDateFormatString

class ReviewsMiniComponentAdapter(
    val onReviewPressed: (Review) -> Unit,
) : BaseAdapter<ReviewDetailBlock, ReviewsMiniComponentAdapter.ReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(parent.inflate(R.layout.item_review_embedded, false))
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val view = holder.containerView
        // Every item is expected to be a ReviewBlock; the cast has no path for other block types.
        val review = (items[position] as ReviewBlock).review

        // A missing client name is shown as an empty string.
        view.findViewById<AppCompatTextView>(R.id.userName).text = review.clientName.orEmpty()
        view.findViewById<AppCompatTextView>(R.id.reviewText).text = review.text
        view.findViewById<RatingBar>(R.id.rbReview).rating = review.evaluation.toFloat()
        view.findViewById<AppCompatTextView>(R.id.dateCreate).text = review.created.toDateFormatString()

        // The listener is set again on every bind, so a recycled view always reports the review it
        // currently shows.
        view.setOnDebouncedClickListener {
            onReviewPressed(review)
        }
    }

    class ReviewViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
