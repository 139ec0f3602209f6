/*
 * Lets a product-detail caller react to that result. Matching uses the result object's code, and
 * handle ignores the Intent and only calls onSuccessSelectCity.
 */
package ru.velvovex.android.presentation.screens.location

import android.content.Intent
import ru.velvovex.android.presentation.common.IntentMediator

interface ChooseProductDetailLocationResultHandler : IntentMediator.IResultHandler {

    override val resultCode: Int get() = ChooseProductDetailLocationResult.resultCode

    override fun handle(intent: Intent) {
        onSuccessSelectCity()
    }

    fun onSuccessSelectCity()
}
