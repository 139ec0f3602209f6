/*
 * Holds three subscription flags for an update request.
 */
package ru.velvovex.android.data.retrofit.request.profile

data class UpdateSubscriptionsRequestBody(
    val emailSubscription: Boolean,
    val emailSubscriptionKids: Boolean,
    val smsSubscription: Boolean
) {
    /**
     * True if at least one flag is set; false only when all three are false.
     */
    val userHasAnySubscriptions: Boolean
        get() = emailSubscription || smsSubscription || emailSubscriptionKids
}
