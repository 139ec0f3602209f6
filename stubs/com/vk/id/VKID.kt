// Stand-in for the VK ID sign-in SDK (com.vk.id), which no registry here serves. There is no VK account screen:
// authorize answers on the main thread as if the user confirmed, with a freshly generated access token, unless a
// test or run sets VKID.userConfirms = false (extra switch, not in the real API), in which case the app gets
// VKIDAuthFail.Canceled. The answer is dropped if the lifecycle owner is destroyed by then.
package com.vk.id

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import java.util.UUID

class AccessToken(val token: String)

sealed class VKIDAuthFail(val description: String) {
    class Canceled(description: String) : VKIDAuthFail(description)
}

class VKID private constructor() {

    /**
     * Params are ignored here, while the real SDK requests the given scopes and prompt.
     */
    fun authorize(lifecycleOwner: LifecycleOwner, authCallback: VKIDAuthCallback, params: VKIDAuthParams) {
        Handler(Looper.getMainLooper()).post {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@post
            if (userConfirms) {
                authCallback.onAuth(AccessToken(UUID.randomUUID().toString().replace("-", "")))
            } else {
                authCallback.onFail(VKIDAuthFail.Canceled("User canceled authorization"))
            }
        }
    }

    companion object {
        /** Test/run switch: whether the user confirms the next sign-ins. */
        @JvmStatic
        var userConfirms = true

        @JvmStatic
        lateinit var instance: VKID
            private set

        @JvmStatic
        fun init(context: Context) {
            instance = VKID()
        }
    }
}
