/*
 * Declares the Retrofit endpoints for product reviews: statistics, paged lists for a product or
 * for the client, media, and creating, rating, editing and deleting reviews. Each call is a
 * suspend function that returns the raw Response wrapping ApiResponse, so the caller keeps both
 * the HTTP status and the error body.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.velvovex.android.data.retrofit.request.reviews.DeleteQuestionForReviewBody
import ru.velvovex.android.data.retrofit.request.reviews.NewReviewModel
import ru.velvovex.android.data.retrofit.request.reviews.ReviewIdRequestBody
import ru.velvovex.android.data.retrofit.request.reviews.UpdateReviewModel
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.ReviewResponse
import ru.velvovex.android.domain.model.ReviewStatisticsModel
import ru.velvovex.android.domain.model.review.ReviewMediaResponse

interface ReviewsApiService {
    @GET("v1/goods/reviews/statistics")
    suspend fun getStatisticsForAllColors(
        @Query("articul") articul: String
    ): Response<ApiResponse<ReviewStatisticsModel>>

    @GET("v2/goods/reviews")
    suspend fun getReviewsForProduct(
        @Query("articul") articul: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ApiResponse<ReviewResponse>>

    /**
     * A null status leaves the query parameter out, and a list is sent as one repeated status
     * parameter per element.
     */
    @GET("v2/client/reviews")
    suspend fun getReviewsOfClient(
        @Query("status") status: List<String>? = null,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ApiResponse<ReviewResponse>>

    @POST("v1/goods/review")
    suspend fun newReview(@Body body: NewReviewModel): Response<ApiResponse<String>>

    @POST("v1/goods/review/like")
    suspend fun like(@Body body: ReviewIdRequestBody): Response<ApiResponse<String>>

    @POST("v1/goods/review/dislike")
    suspend fun dislike(@Body body: ReviewIdRequestBody): Response<ApiResponse<String>>

    /**
     * Unlike the other paged calls, size comes before page here, which matters to callers that
     * pass arguments by position.
     */
    @GET("v1/goods/reviews/media")
    suspend fun getMediaReview(
        @Query("articul") articul: String,
        @Query("mediaType") mediaType: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): Response<ApiResponse<ReviewMediaResponse>>

    @HTTP(method = "DELETE", path = "v1/goods/review", hasBody = true)
    suspend fun delete(@Body body: ReviewIdRequestBody): Response<ApiResponse<String>>

    @PUT("v1/goods/review")
    suspend fun updateReview(
        @Body body: UpdateReviewModel
    ): Response<ApiResponse<String>>

    /**
     * Uses the same DELETE-with-body pattern as delete, with its own body type.
     */
    @HTTP(method = "DELETE", path = "v1/client/goods/for/reviews", hasBody = true)
    suspend fun deleteQuestionForReview(
        @Body body: DeleteQuestionForReviewBody
    ): Response<ApiResponse<String>>
}
