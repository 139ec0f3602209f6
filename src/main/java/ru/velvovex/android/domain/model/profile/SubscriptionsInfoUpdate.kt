/*
 * Carries the email and SMS subscription flags under SubscriptionsInfo's JSON keys, but without
 * mobile_push.
 */
package ru.velvovex.android.domain.model.profile

import com.google.gson.annotations.SerializedName

class SubscriptionsInfoUpdate(
    @SerializedName("email_bulk")
    val emailBulk: Boolean,
    @SerializedName("email_chain")
    val emailChain: Boolean,
    @SerializedName("email_transactional")
    val emailTransactional: Boolean,
    @SerializedName("sms_bulk")
    val smsBulk: Boolean,
)
