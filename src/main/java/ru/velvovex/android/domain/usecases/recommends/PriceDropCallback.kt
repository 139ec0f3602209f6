/*
 * Reports a price-drop request to a suspended coroutine as a Boolean: true on success, and false
 * on error rather than a thrown exception.
 */
package ru.velvovex.android.domain.usecases.recommends

import com.evvivio.Api
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

class PriceDropCallback(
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
