/*
 * Holds the phone and confirm code; isFirstLaunch is nullable, so it can be left null.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class LogInViaPhoneUserBody(
    val phone: String,
    val confirmCode: String,
    val isFirstLaunch:Boolean?,
)
