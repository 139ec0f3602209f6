// Stand-in for the VK ID sign-in SDK's auth types (com.vk.id.auth), which no registry here serves: the callback
// and the request parameters of VKID.authorize (see com/vk/id/VKID.kt).
package com.vk.id.auth

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail

interface VKIDAuthCallback {
    fun onAuth(accessToken: AccessToken)
    fun onFail(fail: VKIDAuthFail)
}

enum class Prompt { LOGIN }

class VKIDAuthParams private constructor(
    val scopes: Set<String>,
    val prompt: Prompt?,
    val useOAuthProviderIfPossible: Boolean,
) {
    class Builder {
        private var scopes = emptySet<String>()
        private var prompt: Prompt? = null
        private var useOAuthProviderIfPossible = true

        fun setScopes(scopes: Set<String>) = apply { this.scopes = scopes }
        fun setPrompt(prompt: Prompt) = apply { this.prompt = prompt }
        fun setUseOAuthProviderIfPossible(use: Boolean) = apply { useOAuthProviderIfPossible = use }
        fun build() = VKIDAuthParams(scopes, prompt, useOAuthProviderIfPossible)
    }
}
