/*
 * Common request settings; version defaults to "1.0", so callers supply only api_key.
 */
package ru.velvovex.android.domain.usecases.network

data class YandexGeolocationCommon(
    val version:String = "1.0",
    val api_key:String
)
