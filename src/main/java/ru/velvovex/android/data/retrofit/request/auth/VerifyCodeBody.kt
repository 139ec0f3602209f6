/*
 * Holds a required phone, with a captcha id and answer that are both nullable.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class VerifyCodeBody(val phone: String,
                          val captchaId: String?,
                          val captchaAnswer: String?
)
