/*
 * Declares the page number and page size that every paginated request body must expose.
 */
package ru.velvovex.android.data.retrofit.request

interface BasePaginationRequestBody {
    val page: Int
    val size: Int
}
