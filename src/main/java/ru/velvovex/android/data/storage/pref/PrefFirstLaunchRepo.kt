/*
 * Stores the first-launch flag in preferences; with no argument, booleanPref defaults to false.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import ru.velvovex.android.data.storage.pref.repos.FirstLaunchRepo

class PrefFirstLaunchRepo : KotprefModel(), FirstLaunchRepo {
    override var isFirstLaunch: Boolean by booleanPref()
}
