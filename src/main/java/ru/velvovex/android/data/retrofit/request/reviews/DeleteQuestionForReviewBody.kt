/*
 * Request body holding a single articul string, with no logic.
 */
package ru.velvovex.android.data.retrofit.request.reviews

data class DeleteQuestionForReviewBody(
    val articul: String
)
