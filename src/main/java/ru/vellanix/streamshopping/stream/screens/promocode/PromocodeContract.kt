/*
 * Defines the promo code screen's contract. The model exposes the code and its description as
 * flows and can copy the code to the clipboard. The presenter exposes the same flows, handles the
 * two button clicks and emits close commands as Unit events.
 */
package ru.vellanix.streamshopping.stream.screens.promocode

import kotlinx.coroutines.flow.Flow

import ru.vellanix.streamshopping.stream.core.mvp.presenter.BasePresenter
import ru.vellanix.streamshopping.stream.core.mvp.view.BaseView

interface PromocodeContract {

    interface Model {
        val promocode: Flow<String>
        val description: Flow<String>
        fun copyPromocodeToClipboard()
    }

    abstract class Presenter : BasePresenter<BaseView>() {
        abstract val promocode: Flow<String>
        abstract val description: Flow<String>
        abstract val closeCommands: Flow<Unit>

        abstract fun onCloseButtonClick()
        abstract fun onCopyAndCloseButtonClick()
    }
}
