/*
 * Holds the global IP address, read from the JSON key "ip".
 */
package ru.velvovex.android.data.retrofit.response

import com.google.gson.annotations.SerializedName

data class GlobalIpResponse(
    @SerializedName("ip")
    val globalIP: String
)
