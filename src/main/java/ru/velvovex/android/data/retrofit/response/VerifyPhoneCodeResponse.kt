/*
 * Converts the server's result string to an enum; valueOf throws if no constant name matches
 * exactly.
 */
package ru.velvovex.android.data.retrofit.response

data class VerifyPhoneCodeResponse(val data: String) {
    fun getVerifyResult(): VerifyCodeResult {
        return VerifyCodeResult.valueOf(data)
    }

    enum class VerifyCodeResult {
        READY_FOR_REGISTER,
        READY_FOR_LOGIN,
        READY_FOR_CAPTCHA
    }
}
