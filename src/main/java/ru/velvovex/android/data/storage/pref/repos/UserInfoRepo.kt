/*
 * Declares profile fields; invalidate blanks every string and re-enables metrics, and clearedPhone
 * removes each "+7", e.g. "+79001234567" becomes "9001234567".
 */
package ru.velvovex.android.data.storage.pref.repos

interface UserInfoRepo {

    var isSendMetrics: Boolean
    var clientId: String
    var email: String
    var name: String
    var phone: String
    var surname: String

    fun invalidate() {
        clientId = ""
        name = ""
        surname = ""
        phone = ""
        email = ""
        isSendMetrics = true
    }

    fun clearedPhone(): String = phone.replace("+7", "", false)
}
