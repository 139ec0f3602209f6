/*
 * Lets an implementer react when the store search field gains focus. It borrows its request code
 * from the bottom sheet's request object and ignores the bundle, simply calling onStartSearch.
 */
package ru.velvovex.android.presentation.screens.basic_store

import android.os.Bundle

import ru.velvovex.android.presentation.common.IntentMediator

interface OnStartSearchStoreFieldHandler: IntentMediator.IRequestHandler {

    override val requestCode: Int
        get() = BasicStoresBottomSheetFragment.OnClickFindFieldParcelOfficeHandler.requestCode

    fun onStartSearch()

    override fun handle(arguments: Bundle) {
        onStartSearch()
    }
}
