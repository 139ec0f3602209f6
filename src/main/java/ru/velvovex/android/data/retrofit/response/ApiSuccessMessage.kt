package ru.velvovex.android.data.retrofit.response

/**
 * Data of a request that only confirms it was done, with a text for the user.
 */
data class ApiSuccessMessage(
    val message: String
)
