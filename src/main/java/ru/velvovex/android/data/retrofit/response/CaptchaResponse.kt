/*
 * Captcha payload: an identifier paired with its content as a Base64 string.
 */
package ru.velvovex.android.data.retrofit.response

data class CaptchaResponse(
    val id: String,
    val captchaStringBase64: String,
)
