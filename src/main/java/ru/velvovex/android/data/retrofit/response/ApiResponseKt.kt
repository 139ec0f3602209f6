/*
 * Extensions that unwrap a Retrofit ApiResponse into its data or throw ServerBaseException built
 * from the server's error, whether that error arrives in the envelope or in the error body.
 */
@file:JvmName("ApiResponseKt")

package ru.velvovex.android.data.retrofit.response

import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Response

import ru.velvovex.android.data.errors.ServerBaseException

fun ResponseBody.parseError(): ApiResponseError =
    Gson().fromJson(string(), ApiResponseError::class.java)

fun <T> Response<ApiResponse<T>>.parse(): T {
    return if (isSuccessful) {
        // A successful status with no body throws IllegalArgumentException instead of returning
        // null data.
        val response = body() ?: throw IllegalArgumentException("response body cannot be empty")
        // A successful HTTP status can still carry an error inside the envelope.
        if (response.error != null) {
            throw ServerBaseException(response.error.statusCode, response.error.message)
        } else {
            response.data
        }
    } else {
        val error = errorBody()?.parseError()
            ?: throw IllegalArgumentException("error response body cannot be empty")

        // Each validation key is paired with the same message, so keys [email, phone] give
        // [(email, message), (phone, message)].
        throw ServerBaseException(
            error.statusCode,
            error.message,
            error.validation?.keys?.map { it to error.message }
        )
    }
}
