/*
 * Holds the user's email, SMS and push subscription flags, read from snake_case JSON keys through
 * Gson.
 */
package ru.velvovex.android.domain.model.profile

import com.google.gson.annotations.SerializedName

data class SubscriptionsInfo(
    @SerializedName("email_bulk")
    val emailBulk: Boolean,
    @SerializedName("email_chain")
    val emailChain: Boolean,
    @SerializedName("email_transactional")
    val emailTransactional: Boolean,
    @SerializedName("sms_bulk")
    val smsBulk: Boolean,
    @SerializedName("mobile_push")
    val mobilePush: Boolean
) {
    /**
     * True if any email or SMS flag is set; mobilePush does not count.
     */
    val userHasAnySubscriptions = emailBulk || emailChain || emailTransactional || smsBulk
}
