/*
 * Declares a single mutable Boolean, isFirstLaunch, readable and writable.
 */
package ru.velvovex.android.data.storage.pref.repos

interface FirstLaunchRepo {

    var isFirstLaunch: Boolean
}
