/*
 * Owns a presenter for the store's lifetime and calls its destroy when the store clears it.
 */
package ru.vellanix.streamshopping.stream.core.mvp.presenter

import androidx.lifecycle.ViewModel

class PresenterHolderViewModel<T : BasePresenter<*>>(val presenter: T) : ViewModel() {

    override fun onCleared() {
        presenter.destroy()
        super.onCleared()
    }

}
