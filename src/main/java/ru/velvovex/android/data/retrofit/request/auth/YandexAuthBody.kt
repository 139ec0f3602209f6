/*
 * Holds a token with two required flags; no field is nullable or has a default.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class YandexAuthBody(val oauthToken: String,
                            val subscription: Boolean,
                            val isFirstLaunch: Boolean)
