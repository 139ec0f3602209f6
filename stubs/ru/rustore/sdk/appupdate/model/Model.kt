// Stand-in for the RuStore app-update SDK's model (ru.rustore.sdk.appupdate.model), which no registry here serves.
// Values as the app reads them: updateAvailability 2 = an update is available (1 = none); installStatus
// 1 = downloaded, ready to install (0 = nothing downloaded); update type 1 = immediate (0 = flexible).
package ru.rustore.sdk.appupdate.model

class AppUpdateInfo(
    val updateAvailability: Int,
    val installStatus: Int,
    val updatePriority: Int,
    private val allowedUpdateTypes: Set<Int>,
) {
    fun isUpdateTypeAllowed(appUpdateType: Int) = appUpdateType in allowedUpdateTypes
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder {
        private var appUpdateType = 0

        fun appUpdateType(appUpdateType: Int) = apply { this.appUpdateType = appUpdateType }
        fun build() = AppUpdateOptions(appUpdateType)
    }
}

class InstallState(val installStatus: Int)
