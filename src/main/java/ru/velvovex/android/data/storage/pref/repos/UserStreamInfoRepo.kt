/*
 * Declares two mutable strings, userName and userId.
 */
package ru.velvovex.android.data.storage.pref.repos

interface UserStreamInfoRepo {
    var userName: String
    var userId: String
}
