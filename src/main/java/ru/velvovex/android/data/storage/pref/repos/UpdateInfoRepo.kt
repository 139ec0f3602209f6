package ru.velvovex.android.data.storage.pref.repos

import java.util.Calendar

interface UpdateInfoRepo {

    var currentBuildVersion: Int

    fun setNewCurrentBuildVersion(version: Int) {}
    var firstDetectCurrentVersion: Long

    // Whole days elapsed since the current version was first detected
    val daysAfterInstallThisVersion: Int
        get() = ((Calendar.getInstance().time.time - firstDetectCurrentVersion) / 86400000).toInt()

}
