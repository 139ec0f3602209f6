/*
 * Lets a profile caller react to that result. The code comes from the result object, and the
 * Intent's contents are ignored.
 */
package ru.velvovex.android.presentation.screens.location

import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velvovex.android.presentation.common.IntentMediator
import timber.log.Timber

interface ChooseProfileLocationResultHandler : IntentMediator.IResultHandler {

    override val resultCode: Int get() = ChooseProfileLocationResult.resultCode

    override fun handle(intent: Intent) {
        try {
            onSuccessSelectCity()
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun onSuccessSelectCity()
}
