/*
 * Declares a nullable WheelOfFortuneInfo and a method to clear it.
 */
package ru.velvovex.android.data.storage.pref.repos

import ru.velvovex.android.domain.model.WheelOfFortuneInfo

interface WheelOfFortuneRepo {
    var info: WheelOfFortuneInfo?

    fun clearWheelInfo()
}
