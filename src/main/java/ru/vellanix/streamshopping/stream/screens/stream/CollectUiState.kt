/*
 * Renders each emitted screen state on the fragment, first cancelling work started for the
 * previous state.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<State>.collectUiState(fragment: StreamFragment) {
    collect { state ->
        fragment.uiStateScope.coroutineContext.cancelChildren()
        // Object states match by equality; the others match by type to pass their data.
        when (state) {
            ProgressState -> fragment.showProgress()
            is NotStartedState -> fragment.showNotStarted(state)
            is ErrorState -> fragment.showError(state)
            ContentState -> fragment.showContent()
            EndOfContentState -> fragment.showEndOfContent()
        }
    }
}
