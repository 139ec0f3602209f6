package ru.velvovex.android.data.retrofit.response.phone_confirm

/**
 * {
 *   "clientInfo": {
 *     "name": "string",
 *     "surname": "string",
 *     "email": "string"
 *   }
 * }
 * */

data class PhoneConfirmClientInfo(
    val name: String?,
    val surname: String?,
    val email: String?
)
