/*
 * Carries personal and passport details as plain strings; dates and gender are kept unparsed, so
 * callers must interpret their format.
 */
package ru.velvovex.android.data.retrofit.response.installment_place

data class UserInfoInstallmentPlanResponse(
        val birthDate: String,

        val dateOfIssue: String,

        val gender: String,

        val lastName: String,
        val name: String,

        val passportNumber: String,

        val passportSerie: String,

        val phoneNumber: String,

        val secondName: String
)
