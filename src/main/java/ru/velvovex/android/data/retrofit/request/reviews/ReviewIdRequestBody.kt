/*
 * Request body holding a single reviewId string, with no logic.
 */
package ru.velvovex.android.data.retrofit.request.reviews

data class ReviewIdRequestBody(
    val reviewId: String
)
