// Stand-in for Yandex AuthSDK 3.x (com.yandex.authsdk), which no registry here serves (only 2.x, without these
// types). There is no Yandex account screen: the contract answers at once (ActivityResultContract's synchronous
// result, so no activity starts) as if the user confirmed, with a freshly generated OAuth token, unless a test or
// run sets YandexAuthSdk.userConfirms = false (extra switch, not in the real API): then the app gets Cancelled.
package com.yandex.authsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID

class YandexAuthOptions(val context: Context)

class YandexAuthLoginOptions

class YandexAuthToken(val value: String)

sealed class YandexAuthResult {
    class Success(val token: YandexAuthToken) : YandexAuthResult()
    class Failure(val exception: Throwable) : YandexAuthResult()
    object Cancelled : YandexAuthResult()
}

class YandexAuthSdk private constructor(val options: YandexAuthOptions) {

    val contract = object : ActivityResultContract<YandexAuthLoginOptions, YandexAuthResult>() {
        override fun createIntent(context: Context, input: YandexAuthLoginOptions) = Intent(ACTION_LOGIN)

        // This result is never null here, so the launcher returns it and never uses createIntent
        // or parseResult, unlike the real contract, which starts the Yandex sign-in activity.
        override fun getSynchronousResult(context: Context, input: YandexAuthLoginOptions) =
            SynchronousResult(
                if (userConfirms) YandexAuthResult.Success(YandexAuthToken(UUID.randomUUID().toString().replace("-", "")))
                else YandexAuthResult.Cancelled
            )

        override fun parseResult(resultCode: Int, intent: Intent?): YandexAuthResult {
            val token = intent?.getStringExtra(EXTRA_TOKEN)
            return if (resultCode == Activity.RESULT_OK && token != null) YandexAuthResult.Success(YandexAuthToken(token))
            else YandexAuthResult.Cancelled
        }
    }

    companion object {
        private const val ACTION_LOGIN = "com.yandex.authsdk.LOGIN"
        private const val EXTRA_TOKEN = "token"

        /** Test/run switch: whether the user confirms the next sign-ins. */
        @JvmStatic
        var userConfirms = true

        @JvmStatic
        fun create(options: YandexAuthOptions) = YandexAuthSdk(options)
    }
}
