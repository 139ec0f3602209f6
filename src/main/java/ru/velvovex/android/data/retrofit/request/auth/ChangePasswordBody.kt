/*
 * Holds the current password alongside the new one in one immutable value.
 */
package ru.velvovex.android.data.retrofit.request.auth

data class ChangePasswordBody(
    val password: String,
    val newPassword: String,
)
