/*
 * Keeps a parcelable view state in a SavedStateHandle so that the state flow starts from the saved
 * value, or from initialState when none is saved.
 */
package ru.velvovex.android.presentation.common.base.mvi

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow

import ru.velvovex.android.presentation.common.base.ErrorHandler

private const val persistentStateKey = "persistentStateKey"

abstract class MviSavedStateViewModel<S, Intent>(
    private val savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : MviViewModel<S, Intent>(errorHandler) where S : ViewState, S : Parcelable {

    override val _state: MutableStateFlow<S>
        by lazy {
            // Read lazily on first access, so a state saved before the process was recreated takes
            // precedence over initialState.
            val state = savedStateHandle.get<S>(persistentStateKey)
            MutableStateFlow(state ?: initialState)
        }

    override var state: S
        get() = stateFlow.value
        set(value) {
            // Written to the handle first, so any emitted state is also the one that would be
            // restored.
            savedStateHandle[persistentStateKey] = value
            _state.value = value
        }
}
