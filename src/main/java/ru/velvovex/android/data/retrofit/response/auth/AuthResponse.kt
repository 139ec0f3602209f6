/*
 * Carries the auth tokens; the JSON "code" field maps to the nullable socialNetworkLoginResponse.
 */
package ru.velvovex.android.data.retrofit.response.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(val token: String, val refreshToken: String, @SerializedName("code") val socialNetworkLoginResponse: Int?)
