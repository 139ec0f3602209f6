/*
 * Groups a token, a first-launch flag and a nullable Authorization value; platform defaults to
 * "android" when not given.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class VKAuthBody(val accessToken: String,
                      val isFirstLaunch: Boolean,
                      val Authorization: String?,
                      val platform: String = "android")
