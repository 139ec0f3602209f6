/*
 * Declares two nullable strings: the last phone and last refresh token.
 */
package ru.velvovex.android.data.storage.pref.repos

interface LastPhoneRepo {

    var lastPhone: String?
    var lastRefreshToken: String?
}
