/*
 * Pairs a push token with a platform string in one value.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class UpdateUserPushTokenBody(
    val token:String,
    val platform:String
)
