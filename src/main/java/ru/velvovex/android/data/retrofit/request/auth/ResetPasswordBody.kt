/*
 * Groups the phone, new password and confirm code into one value.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class ResetPasswordBody(
    val phone:String,
    val newPassword:String,
    val confirmCode:String,

)
