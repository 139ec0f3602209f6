/*
 * Wraps a new presenter in a PresenterHolderViewModel for any request, ignoring modelClass and
 * casting the holder to the requested type unchecked.
 */
package ru.vellanix.streamshopping.stream.core.mvp.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PresenterHolderVMFactory<T : BasePresenter<*>>(
    private val presenterFactory: () -> T
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return PresenterHolderViewModel(presenterFactory()) as VM
    }

}
