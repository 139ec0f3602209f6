/*
 * Declares one Retrofit call that posts a feedback body, serialized by the configured converter,
 * and returns the wrapped success message. An HTTP error comes back as a non-successful Response
 * rather than as an exception.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import ru.velvovex.android.data.retrofit.request.profile.FeedbackRequestBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage

interface FeedbackApiService {

    @POST("v1/client/feedback")
    suspend fun sendFeedback(@Body body: FeedbackRequestBody): Response<ApiResponse<ApiSuccessMessage>>
}
