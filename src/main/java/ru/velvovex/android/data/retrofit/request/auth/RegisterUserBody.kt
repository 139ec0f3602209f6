/*
 * Phone and password default to null, so only email, name, surname and subscription must be given.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class RegisterUserBody(
    val phone: String? = null,
    val password: String? = null,
    val email: String,
    val name: String,
    val surname:String,
    val subscription: Boolean
)
