// Stand-in for the RuStore app-update SDK (ru.rustore.sdk.appupdate), which no registry here serves: makes the
// stand-in manager and holds the test/run switch offeredUpdate (null: the store has no update for the app).
package ru.rustore.sdk.appupdate.manager.factory

import android.content.Context
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

object RuStoreAppUpdateManagerFactory {
    /** Test/run switch: the update the store offers, e.g. AppUpdateInfo(2, 0, 0, setOf(0, 1)). */
    @JvmStatic
    var offeredUpdate: AppUpdateInfo? = null

    @JvmStatic
    fun create(context: Context) = RuStoreAppUpdateManager()
}
