/*
 * Wraps one refresh token string as a standalone request value.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class RefreshTokenBody(
    val refreshToken: String
)
