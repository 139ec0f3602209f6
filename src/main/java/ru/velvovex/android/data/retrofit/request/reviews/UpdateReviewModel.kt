/*
 * Request data for editing an existing review, identified by reviewId. Every other field is
 * nullable and defaults to null except isAnonymous, which has no default, so callers must pass it,
 * even if only as null.
 */
package ru.velvovex.android.data.retrofit.request.reviews

import ru.velvovex.android.domain.model.Review

data class UpdateReviewModel(
    val reviewId: String,
    val productSize: String? = null,
    val productColor: Review.ProductColor? = null,
    val text: String? = null,
    val purchaseType: String? = null,
    val photo: List<String>? = null,
    val video: List<NewReviewModel.VideoData>? = null,
    val recommend: Boolean? = null,
    val evaluation: Int? = null,
    val accordance: Review.Accordance? = null,
    val isAnonymous: Boolean?
)
