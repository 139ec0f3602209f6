/*
 * Lets a screen read the view model's current state and queue intents to it; an intent the channel
 * refuses is dropped with a warning rather than awaited.
 */
package ru.velvovex.android.presentation.common.base.mvi

import timber.log.Timber

interface MviBaseFragment<S : ViewState, I> {

    val state: S
        get() = viewModel.stateFlow.value

    val viewModel: MviViewModel<S, I>

    suspend fun render(state: S)

    fun I.send() {
        val isSuccess = viewModel.intents.trySend(this).isSuccess

        if (!isSuccess) {
            Timber.w("Cannot send intent $this to viewModel: channel overflow")
        }
    }
}
