/*
 * Contract for paged responses exposing page number, page size and totals.
 */
package ru.velvovex.android.data.retrofit.response

interface PaginationResponse {
    val page: Int
    val size: Int
    val totalPages: Int
    val totalCount: Int
}
