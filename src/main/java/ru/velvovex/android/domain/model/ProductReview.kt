/*
 * One page of reviews; `isLastPage` holds once `page` reaches `pages`, including zero pages.
 */
package ru.velvovex.android.domain.model

class ProductReview(
    val reviews: List<Review>,
    val totalCount: Int,
    val page: Int,
    val pages: Int
) {
    val isLastPage = page >= pages
}
