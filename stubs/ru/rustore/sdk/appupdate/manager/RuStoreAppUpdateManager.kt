// Stand-in for the RuStore app-update SDK (ru.rustore.sdk.appupdate), which no registry here serves: an app store
// that has no update for the app unless a test or run offers one with RuStoreAppUpdateManagerFactory.offeredUpdate
// (extra switch, not in the real API). For an offered update, startUpdateFlow "downloads" it at once (listeners
// hear installStatus 1) and completeUpdate installs it (the offer is then gone). Errors: RuStoreInstallException
// code 1 = no update to start, 2 = nothing downloaded to install.
package ru.rustore.sdk.appupdate.manager

import android.app.Activity
import ru.rustore.sdk.appupdate.errors.RuStoreInstallException
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallState
import ru.rustore.sdk.core.tasks.Task

class RuStoreAppUpdateManager internal constructor() {
    private val listeners = mutableListOf<InstallStateUpdateListener>()
    private var downloaded = false

    fun getAppUpdateInfo(): Task<AppUpdateInfo> = Task.success(
        RuStoreAppUpdateManagerFactory.offeredUpdate ?: AppUpdateInfo(1, 0, 0, emptySet())
    )

    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, appUpdateOptions: AppUpdateOptions): Task<Int> {
        if (RuStoreAppUpdateManagerFactory.offeredUpdate == null || appUpdateInfo.updateAvailability != 2) {
            return Task.failure(RuStoreInstallException(1))
        }
        downloaded = true
        listeners.toList().forEach { it.onStateUpdated(InstallState(1)) }
        return Task.success(Activity.RESULT_OK)
    }

    fun completeUpdate(): Task<Unit> {
        if (!downloaded) return Task.failure(RuStoreInstallException(2))
        downloaded = false
        RuStoreAppUpdateManagerFactory.offeredUpdate = null
        return Task.success(Unit)
    }

    fun registerListener(listener: InstallStateUpdateListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: InstallStateUpdateListener) {
        listeners.remove(listener)
    }
}
