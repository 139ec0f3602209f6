/*
 * Routes IntentMediator requests that carry the pickup sheet's find-field request code to
 * onStartSearch, ignoring the request's bundle.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import android.os.Bundle

import ru.velvovex.android.presentation.common.IntentMediator

interface OnStartSearchPickupFieldHandler : IntentMediator.IRequestHandler {

    override val requestCode: Int
        get() = PickupPointsBottomSheetFragment.OnClickFindFieldStoreHandler.requestCode

    override fun handle(arguments: Bundle) {
        onStartSearch()
    }

    fun onStartSearch()
}
