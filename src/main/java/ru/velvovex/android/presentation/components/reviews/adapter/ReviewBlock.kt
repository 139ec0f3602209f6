/*
 * Wraps a review as a list row whose key is the review's own id, plus whether the current user
 * created it.
 */
package ru.velvovex.android.presentation.components.reviews.adapter

import ru.velvovex.android.domain.model.Review

/**
 * Represents a block containing a Review.
 */
data class ReviewBlock(
    val review: Review,
    val isCreatedByUser: Boolean
) : ReviewDetailBlock {
    override val reviewId: String
        get() = review.id
}
