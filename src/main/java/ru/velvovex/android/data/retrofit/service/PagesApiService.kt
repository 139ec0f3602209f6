/*
 * Declares the Retrofit calls for content pages: one page looked up by type and identifier, and a
 * paged list filtered by several types and a location.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.ContentPagesResponse
import ru.velvovex.android.data.retrofit.response.PageResponse

interface PagesApiService {

    /**
     * The Kotlin parameter pageId is sent under the query name url, so the server receives it as
     * url=...
     */
    @GET("v1/goods/content/page")
    suspend fun getPage(
        @Query("type") type: String,
        @Query("url") pageId: String
    ): Response<ApiResponse<PageResponse>>

    @GET("v1/goods/content/pages")
    suspend fun getPages(
        @Query("types") types: List<String>,
        @Query("page") pageId: String,
        @Query("size") pageSize: Int,
        @Query("locationId") locationId: String
    ): Response<ApiResponse<ContentPagesResponse>>
}
