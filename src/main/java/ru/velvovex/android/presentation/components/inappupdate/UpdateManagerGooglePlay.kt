/*
 * Wraps the Play Core AppUpdateManager in a single shared instance that runs one update check per
 * process and picks the flexible or immediate in-app update flow. checkForUpdate must run first
 * because it creates the manager. When the update info arrives, it registers the install-state
 * listener and chooses a flow from the days since this version was installed and the update
 * priority. When a download finishes, the listener unregisters itself and then either notifies the
 * attached UpdateListenerGooglePlay or installs at once. makeSnackbarForDownloadedApp offers the
 * caller a prompt with an update action.
 */
package ru.velvovex.android.presentation.components.inappupdate

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.UpdateInfoRepo
import ru.velvovex.android.presentation.common.extension.getStringRes

class UpdateManagerGooglePlay private constructor() {
    /**
     * Stays null until checkForUpdate runs, so the safe calls in registerListener, completeUpdate
     * and the flow starters do nothing before then.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Acts only on the DOWNLOADED status and ignores every other install state.
     */
    private val listener = InstallStateUpdatedListener { state: InstallState ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) onUpdateDownloaded()
    }
    private var updateListenerGooglePlay: UpdateListenerGooglePlay? = null

    fun attachUpdateListener(listener: UpdateListenerGooglePlay?) {
        updateListenerGooglePlay = listener
    }

    fun detachUpdateListener() {
        updateListenerGooglePlay = null
    }

    fun checkForUpdate(
        context: Context,
        updateInfoRepo: UpdateInfoRepo,
        resultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // isFirstRequest lives in the companion, so only the first call per process creates a
        // manager and queries Play.
        if (!isFirstRequest) {
            return
        }
        // Cleared before the asynchronous task completes, so a second call made while the request
        // is pending also returns early.
        isFirstRequest = false
        appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener { info: AppUpdateInfo ->
            registerListener()
            val daysAfterInstallThisVersion = updateInfoRepo.daysAfterInstallThisVersion
            val updatePriority = info.updatePriority()
            // The flexible flow runs only when both values are under their limits. For example, 30
            // days with priority 3 goes flexible, while 90 days or priority 5 goes immediate.
            if (daysAfterInstallThisVersion < maximumDaysWithoutUpdate && updatePriority < updateImmediateFlow) {
                startUpdateFlexible(info, resultLauncher)
            } else {
                startUpdateImmediate(info, resultLauncher)
            }
        }
    }

    private fun startUpdateFlexible(
        appUpdateInfo: AppUpdateInfo,
        resultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // A flexible update that has already downloaded is installed directly instead of starting
        // the flow again.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            completeUpdate()
        } else {
            // When the flexible type is not allowed, no flow is started.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    resultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                )
            }
        }
    }

    private fun startUpdateImmediate(
        appUpdateInfo: AppUpdateInfo,
        resultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                resultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        } else {
            // Falls back to the flexible path when the immediate type is not allowed.
            startUpdateFlexible(appUpdateInfo, resultLauncher)
        }
    }

    fun registerListener() {
        appUpdateManager?.registerListener(listener)
    }

    fun completeUpdate() {
        appUpdateManager?.completeUpdate()
    }

    private fun onUpdateDownloaded() {
        appUpdateManager?.unregisterListener(listener)
        // With a receiver attached, the install waits for that receiver. Without one,
        // completeUpdate installs straight away.
        if (updateListenerGooglePlay != null) {
            updateListenerGooglePlay?.onCompletedForInstallGooglePlay()
        } else {
            appUpdateManager?.completeUpdate()
        }
    }

    /**
     * Shows a short Snackbar whose action only runs the caller's onStartUpdate and does not
     * install anything itself.
     */
    fun makeSnackbarForDownloadedApp(supportView: View, onStartUpdate: () -> Unit) {
        Snackbar.make(
            supportView,
            R.string.app_completed_for_installing.getStringRes(),
            Snackbar.LENGTH_SHORT
        )
            .setAction(R.string.to_update.getStringRes()) {
                onStartUpdate()
            }
            .show()
    }

    interface UpdateListenerGooglePlay {
        fun onCompletedForInstallGooglePlay()
    }

    companion object {
        private var instance: UpdateManagerGooglePlay? = null
        private var isFirstRequest = true

        /**
         * Creates the instance on the first call and returns the same one on every later call.
         */
        fun getInstance(): UpdateManagerGooglePlay {
            if (instance == null) {
                instance = UpdateManagerGooglePlay()
            }
            return instance!!
        }

        /**
         * Количество дней с момента установки, после которых обновление становится обязательным.
         */
        const val maximumDaysWithoutUpdate = 90

        /**
         * Приоритет обновления для обязательного IMMEDIATE типа запроса к Google Play Market.
         */
        const val updateImmediateFlow = 5
    }
}
