/*
 * Error details sent by the server, which parse() turns into a ServerBaseException that carries
 * the validation keys.
 */
package ru.velvovex.android.data.retrofit.response

data class ApiResponseError(
    val statusCode: Int,
    val error: String,
    val message: String,
    val validation: Validation?
) {

    data class Validation(
        val source: String,
        val keys: List<String>
    )

}
