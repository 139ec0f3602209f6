/*
 * Presents the promocode screen: promocode and description come straight from the model, and
 * button clicks become close events on a shared flow, emitted from a main-thread scope.
 * Copy-and-close asks the model to copy first, then emits the same close event as the plain close
 * button.
 */
package ru.vellanix.streamshopping.stream.screens.promocode

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class PromocodePresenter @Inject constructor(
    private val model: PromocodeContract.Model,
) : PromocodeContract.Presenter() {

    private val presenterScope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * This flow has no replay and no buffer, so a close event emitted while nothing collects is
     * lost.
     */
    private val closeCommandsFlow = MutableSharedFlow<Unit>()

    override val closeCommands: Flow<Unit> get() = closeCommandsFlow
    override val promocode: Flow<String> = model.promocode
    override val description: Flow<String> = model.description

    override fun destroy() {
        presenterScope.cancel()
    }

    override fun onCloseButtonClick() {
        presenterScope.launch {
            closeCommandsFlow.emit(Unit)
        }
    }

    override fun onCopyAndCloseButtonClick() {
        model.copyPromocodeToClipboard()
        onCloseButtonClick()
    }
}
