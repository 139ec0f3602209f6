/*
 * Wraps a single requestId string as a response data holder.
 */
package ru.velvovex.android.data.retrofit.response.installment_place

data class SessionIdInstallmentPlanResponse(
        val requestId : String
)
