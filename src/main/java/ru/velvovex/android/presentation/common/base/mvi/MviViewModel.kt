package ru.velvovex.android.presentation.common.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.velvovex.android.presentation.common.base.ErrorHandler
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Base of the MVI screens: one state flow the view renders, and a channel of intents the view
 * sends (see [MviBaseFragment.send]).
 */
abstract class MviViewModel<S : ViewState, I>(
    private val errorHandler: ErrorHandler
) : ViewModel() {

    protected abstract val initialState: S

    /**
     * Lazy so initialState is read after subclass construction.
     */
    protected open val _state: MutableStateFlow<S> by lazy { MutableStateFlow(initialState) }

    /**
     * Views get a read-only flow; only subclasses change the state.
     */
    val stateFlow: StateFlow<S>
        get() = _state

    protected open var state: S
        get() = stateFlow.value
        set(value) {
            // Setting a value equal to the current one emits nothing, because StateFlow skips
            // equal values.
            _state.value = value
        }

    /**
     * Buffered: a full channel makes trySend fail, and the intent is dropped.
     */
    val intents: Channel<I> = Channel(Channel.BUFFERED)

    /**
     * Logs the error and shows its message, unless the handler maps it to nothing.
     */
    protected fun onError(error: Throwable) {
        Timber.e(error)
        errorHandler.proceed(error)
            ?.takeIf { it.isNotEmpty() }
            ?.let { errorHandler.notifications.showRequestError(it) }
    }

    /**
     * Hands an intent to a store in viewModelScope; the store's failure goes to onError.
     */
    protected fun <T> delegateTo(intent: T, handler: suspend (T) -> Unit) {
        // The job is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            try {
                handler(intent)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    /**
     * View effects from a store, received once each by the screen collecting them.
     */
    protected fun <T> ReceiveChannel<T>.toEffectFlow(): Flow<T> = receiveAsFlow()
}
