/*
 * Wraps a single articul string as a request body object.
 */
package ru.velvovex.android.data.retrofit.request.product

data class CheckAvailableReviewForProduct(
    val articul: String
)
