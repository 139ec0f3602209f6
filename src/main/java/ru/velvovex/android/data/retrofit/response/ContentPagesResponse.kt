/*
 * One page of content items with the paging counts that PaginationResponse requires; data is
 * nullable.
 */
package ru.velvovex.android.data.retrofit.response

data class ContentPagesResponse (
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int,
    val data: List<ContentPage>?
) : PaginationResponse
