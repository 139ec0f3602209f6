/*
 * An Api listener whose success handler ignores the reply, while errors keep the inherited
 * handling.
 */
package ru.velvovex.android.domain.usecases.recommends

import com.evvivio.Api
import org.json.JSONObject

class UpdatePushTokenCallback : Api.OnApiCallbackListener() {
    override fun onSuccess(msg: JSONObject) {
    }
}
