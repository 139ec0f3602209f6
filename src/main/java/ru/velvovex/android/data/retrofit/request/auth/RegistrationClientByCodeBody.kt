/*
 * Phone, code and names are required; email may be null, and subscription defaults to true.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class RegistrationClientByCodeBody(
    val phone:String,
    val confirmCode:String,
    val email:String?,
    val name:String,
    val surname:String,
    val subscription:Boolean = true
)
