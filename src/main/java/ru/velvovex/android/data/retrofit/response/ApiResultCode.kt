/*
 * Wraps a numeric result code; the companion constants hold the success and not-authorized values.
 */
package ru.velvovex.android.data.retrofit.response

data class ApiResultCode(
    val code: Int
) {

    companion object {

        const val SUCCESS = 100
        const val NOT_AUTHORIZED = 105

    }

}
