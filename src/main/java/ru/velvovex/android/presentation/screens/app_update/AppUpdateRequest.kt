/*
 * Packages an AppVersion for IntentMediator. The request code is always CODE, and each read of
 * bundle builds a new Bundle holding the version under ARG_APP_VERSION, the key
 * AppUpdateBottomSheetFragment reads.
 */
package ru.velvovex.android.presentation.screens.app_update

import android.os.Bundle

import ru.velvovex.android.domain.model.AppVersion
import ru.velvovex.android.presentation.common.IntentMediator

data class AppUpdateRequest(private val appVersion: AppVersion) : IntentMediator.IRequest {

    override val requestCode: Int
        get() = CODE

    override val bundle: Bundle
        get() = Bundle().apply {
            putParcelable(ARG_APP_VERSION, appVersion)
        }

    companion object {
        const val CODE = 9111

        const val ARG_APP_VERSION = "app_version"
    }
}
