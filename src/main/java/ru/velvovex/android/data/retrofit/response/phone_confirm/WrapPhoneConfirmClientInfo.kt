/*
 * Wraps the phone-confirmation client details under a nullable clientInfo key.
 */
package ru.velvovex.android.data.retrofit.response.phone_confirm

data class WrapPhoneConfirmClientInfo(val clientInfo: PhoneConfirmClientInfo?)
