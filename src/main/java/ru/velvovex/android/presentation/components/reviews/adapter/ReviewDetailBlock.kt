/*
 * Common row type; reviewId lets the diff callback pair old and new rows.
 */
package ru.velvovex.android.presentation.components.reviews.adapter

interface ReviewDetailBlock {
    val reviewId: String
}
