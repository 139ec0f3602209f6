/*
 * Lets a main-screen caller react to that result. Matching uses the result object's code, and
 * handling ignores the Intent and only calls onSuccessSelectCity.
 */
package ru.velvovex.android.presentation.screens.location

import android.content.Intent
import ru.velvovex.android.presentation.common.IntentMediator

interface ChooseMainScreenLocationResultHandler : IntentMediator.IResultHandler {

    override val resultCode: Int get() = ChooseMainScreenLocationResult.resultCode

    override fun handle(intent: Intent) {
        onSuccessSelectCity()
    }

    fun onSuccessSelectCity()
}
