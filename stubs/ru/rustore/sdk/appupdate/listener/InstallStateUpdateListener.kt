// Stand-in for the RuStore app-update SDK (ru.rustore.sdk.appupdate), which no registry here serves: the
// listener of download/install progress.
package ru.rustore.sdk.appupdate.listener

import ru.rustore.sdk.appupdate.model.InstallState

interface InstallStateUpdateListener {
    fun onStateUpdated(state: InstallState)
}
