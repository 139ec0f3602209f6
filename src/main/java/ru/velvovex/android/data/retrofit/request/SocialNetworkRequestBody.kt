/*
 * Wraps an access code, which Gson writes under the JSON key "code".
 */
package ru.velvovex.android.data.retrofit.request

import com.google.gson.annotations.SerializedName

data class SocialNetworkRequestBody(
    @SerializedName("code") val accessCode: String
)
