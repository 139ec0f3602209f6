/*
 * Turns an Api callback into a Boolean for a suspended coroutine: success resumes it with true,
 * and an error resumes it with false instead of an exception.
 */
package ru.velvovex.android.domain.usecases.recommends

import com.evvivio.Api
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

class BackInStoreCallback(
    private val continuation: Continuation<Boolean>,
) : Api.OnApiCallbackListener() {
    override fun onSuccess(response: JSONObject?) {
        continuation.resume(true)
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        continuation.resume(false)
    }
}
