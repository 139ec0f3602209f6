/*
 * Shows review comment strings, one inflated item_review_comment row per entry, each string
 * written into that row's tvReviewCommentBody.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.review

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class ReviewCommentsAdapter : BaseAdapter<String, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
            BaseAdapter.ViewHolder(parent.inflate(R.layout.item_review_comment, false))

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // The text view is looked up again on every bind rather than kept in the holder, and items
        // is the list held by BaseAdapter.
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvReviewCommentBody).text = items[position]
    }

}
