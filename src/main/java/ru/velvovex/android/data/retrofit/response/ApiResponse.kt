/*
 * Generic envelope with a payload and an optional error; parse() treats a non-null error as a
 * failure.
 */
package ru.velvovex.android.data.retrofit.response

data class ApiResponse<T>(
    val data: T,
    val error: ApiResponseError?
)
