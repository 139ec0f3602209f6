/*
 * Request body pairing an account id with a boolean flag.
 */
package ru.velvovex.android.data.retrofit.request.prizes

import com.google.gson.annotations.SerializedName

/**
 * The Gson annotation makes confirm serialize under the key agreement, not confirm.
 */
data class ConfirmPromotionParticipationRequest(
    val accountId: String,
    @SerializedName("agreement") val confirm: Boolean,
)
