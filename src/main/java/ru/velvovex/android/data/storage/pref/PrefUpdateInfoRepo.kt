/*
 * Tracks the highest build version seen and when it was first detected, in epoch milliseconds, in
 * shared preferences.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import java.util.Calendar

import ru.velvovex.android.data.storage.pref.repos.UpdateInfoRepo

class PrefUpdateInfoRepo : KotprefModel(), UpdateInfoRepo {

    override val daysAfterInstallThisVersion: Int
        get() = super.daysAfterInstallThisVersion

    override var currentBuildVersion: Int by intPref()
    override var firstDetectCurrentVersion: Long by longPref()

    override fun setNewCurrentBuildVersion(version: Int) {
        // Only a higher version resets the timestamp, so with 5 stored, a call with 5 or 4 leaves
        // both values unchanged.
        if(currentBuildVersion < version) {
            currentBuildVersion = version
            firstDetectCurrentVersion = Calendar.getInstance().time.time
        }
    }

}
