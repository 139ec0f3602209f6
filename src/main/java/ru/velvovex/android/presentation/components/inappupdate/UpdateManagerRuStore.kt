/*
 * Checks RuStore for a newer app version and starts either a flexible or an immediate update flow,
 * all through one lazily created shared instance. checkForUpdate creates the RuStore manager and
 * requests update info. It passes an available update to updateAvailable, which picks the flow
 * from the days since this version was installed and the update priority. Listener registration
 * and completeUpdate act only on that manager, so they do nothing until checkForUpdate has run.
 * When a flexible update is already downloaded, the registered UpdateListenerRuStore is notified
 * instead of a flow being started.
 */
package ru.velvovex.android.presentation.components.inappupdate

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.UpdateInfoRepo
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.rustore.sdk.appupdate.errors.RuStoreInstallException
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import timber.log.Timber

class UpdateManagerRuStore private constructor() {

    private var updateManager: RuStoreAppUpdateManager? = null
    private var updateListenerRuStore: UpdateListenerRuStore? = null

    fun subscribeDownloadingUpdate(listener: InstallStateUpdateListener) {
        updateManager?.registerListener(listener)
    }

    fun unsubscribeDownloadingUpdate(listener: InstallStateUpdateListener) {
        updateManager?.unregisterListener(listener)
    }

    fun setUpdateListenerRuStore(listener: UpdateListenerRuStore) {
        updateListenerRuStore = listener
    }

    fun checkForUpdate(context: Context, updateInfoRepo: UpdateInfoRepo) {
        // isFirstRequest lives in the companion, so only the first call in the process queries
        // RuStore. It is cleared before the request, so a failed request is not repeated by later
        // calls.
        if (isFirstRequest) {
            isFirstRequest = false
            if (updateManager == null) updateManager = RuStoreAppUpdateManagerFactory.create(context)
            updateManager?.getAppUpdateInfo()
                ?.addOnSuccessListener { appUpdateInfo ->
                    // 2 = update available
                    if (appUpdateInfo.updateAvailability == 2) {
                        updateAvailable(appUpdateInfo, updateInfoRepo)
                    }
                }
                ?.addOnFailureListener { throwable -> Timber.e(throwable) }
        }
    }

    private fun updateAvailable(appUpdateInfo: AppUpdateInfo, updateInfoRepo: UpdateInfoRepo) {
        val days = updateInfoRepo.daysAfterInstallThisVersion
        val priority = appUpdateInfo.updatePriority
        // The flexible flow runs only while both limits hold. 30 days with priority 3 gives a
        // flexible flow, while 120 days, or priority 5 at any age, gives an immediate one.
        if (days < 90 && priority < 5) {
            startUpdateFlexible(appUpdateInfo)
        } else {
            startUpdateImmediate(appUpdateInfo)
        }
    }

    private fun startUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        // 1 = update already downloaded
        if (appUpdateInfo.installStatus == 1) {
            updateListenerRuStore?.onCompletedForInstallRuStore()
        } else {
            updateManager?.startUpdateFlow(
                appUpdateInfo,
                AppUpdateOptions.Builder().build()
            )
                ?.addOnSuccessListener {
                }
                ?.addOnFailureListener { throwable ->
                    Timber.e(throwable)
                }
        }
    }

    private fun startUpdateImmediate(appUpdateInfo: AppUpdateInfo){
        // 1 = immediate update type
        if (appUpdateInfo.isUpdateTypeAllowed(1)){
            updateManager?.startUpdateFlow(
                appUpdateInfo,
                AppUpdateOptions.Builder().appUpdateType(1).build()
            )
                ?.addOnSuccessListener {
                }
                ?.addOnFailureListener { throwable ->
                    Timber.e(throwable)
                }
        }
    }

    /**
     * Asks RuStore to install the downloaded update; failures are logged, with the error code
     * added for a RuStoreInstallException.
     */
    fun completeUpdate(){
        updateManager?.completeUpdate()
            ?.addOnSuccessListener {it ->
                Timber.i(it.toString())
            }
            ?.addOnFailureListener { throwable ->
                Timber.e(throwable)

                if(throwable is RuStoreInstallException){
                    Timber.e("Err RuStore RuStoreInstallException code: "+throwable.code)
                }
            }
    }

    fun makeSnackbarForDownloadedApp(supportView: View, onStartUpdate: () -> Unit) {
        if (isShowedSnackBar) return
        // The action button runs the caller's onStartUpdate; the snackbar itself starts nothing.
        Snackbar.make(supportView, R.string.app_completed_for_installing.getStringRes(), -1)
            .setAction(
                R.string.to_update.getStringRes()
            ) { onStartUpdate() }.show()
    }


    interface UpdateListenerRuStore {
        fun onCompletedForInstallRuStore()
    }

    companion object {
        private var instance: UpdateManagerRuStore? = null

        private var isFirstRequest = true
        private var isShowedSnackBar = false

        fun getInstance(): UpdateManagerRuStore? {
            if (instance == null)
                instance = UpdateManagerRuStore()
            return instance
        }
    }
}
