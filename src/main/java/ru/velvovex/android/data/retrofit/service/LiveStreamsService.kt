/*
 * Declares the Retrofit calls for live streams: a paged list, and a single stream looked up by a
 * numeric id. Each response comes in the shared ApiResponse wrapper.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.streams.LiveStreamShort
import ru.velvovex.android.data.retrofit.response.streams.LiveStreamsResponse

interface LiveStreamsService {
    @GET("v1/streams")
    suspend fun getStreams(
        @Query("size") size: Int,
        @Query("page") page: Int
    ): Response<ApiResponse<LiveStreamsResponse>>

    /**
     * The id is passed as a query parameter, not a path segment, and the call returns the short
     * stream form.
     */
    @GET("v1/stream")
    suspend fun getStreamInfo(
        @Query("id") id: Int
    ): Response<ApiResponse<LiveStreamShort>>
}
