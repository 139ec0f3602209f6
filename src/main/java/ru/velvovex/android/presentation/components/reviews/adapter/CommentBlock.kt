/*
 * Holds the comment text shown as its own row, tied to reviewId.
 */
package ru.velvovex.android.presentation.components.reviews.adapter

data class CommentBlock(
    val comment: String,
    override val reviewId: String
) : ReviewDetailBlock
