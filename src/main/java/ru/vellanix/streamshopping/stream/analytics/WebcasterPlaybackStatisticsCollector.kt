package ru.vellanix.streamshopping.stream.analytics

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import ru.vellanix.streamshopping.stream.api.WebcasterApiClient
import ru.vellanix.streamshopping.stream.model.enity.PlaybackStatisticsParameters

class WebcasterPlaybackStatisticsCollector @Inject constructor(
    private val apiClient: WebcasterApiClient
) {

    enum class PlaybackState {
        IDLE, PLAYING, PAUSED
    }

    /**
     * Locale.US keeps the decimal separator a dot whatever the device locale is.
     */
    private val positionFormatter = DecimalFormat("#.#######", DecimalFormatSymbols(Locale.US))
    private var positionProvider: (() -> Long)? = null

    private val collectorScope = MainScope()

    private var collectAndSendJob: Job? = null

    private val seekSignal = MutableSharedFlow<Unit>()

    private val parametersSources = MutableStateFlow<Flow<PlaybackStatisticsParameters?>?>(null)

    var playbackState: PlaybackState = PlaybackState.IDLE
        set(value) {
            // Repeated assignments of the same state are ignored, so handlers run only on
            // transitions.
            if (field == value) {
                return
            }
            field = value

            when (field) {
                PlaybackState.IDLE -> onIdle()
                PlaybackState.PLAYING -> onPlay()
                PlaybackState.PAUSED -> onPause()
            }
        }

    fun prepare(
        positionProvider: () -> Long,
        playbackStatisticsParametersSrc: Flow<PlaybackStatisticsParameters?>
    ) {
        this.positionProvider = positionProvider
        // tryEmit always succeeds on a MutableStateFlow, so this never suspends or drops the
        // source.
        parametersSources.tryEmit(playbackStatisticsParametersSrc)
    }

    private fun onPlay() {
        // A second PLAYING after PAUSED keeps the running job, so the send interval is not reset.
        if (collectAndSendJob?.isActive != true) {
            collectAndSendJob = collectorScope.launch { collectAndSendStatistics() }
        }
    }

    private fun onPause() {
        // do nothing; paused flow goes on; send cycle will be finished on Idle state
    }

    private fun onIdle() {
        // cancel last sending cycle on stop playback
        collectAndSendJob?.cancel()
        collectAndSendJob = null
        // to be sure we don't have the request or the timer left on stop playback
        collectorScope.coroutineContext.cancelChildren()
    }

    fun onSeek() {
        // Emitted from a coroutine because the shared flow has no buffer and emit suspends until
        // the collector takes it.
        collectorScope.launch { seekSignal.emit(Unit) }
    }

    fun release() {
        onIdle()
        // After this the scope cannot launch again, so the instance is not reusable.
        collectorScope.cancel()
        positionProvider = null
        parametersSources.tryEmit(null)
    }

    /**
     * Nested collectLatest restarts the send loop whenever the flow source, the parameters or a
     * debounced seek changes; each restart sends at once, then every SEND_INTERVAL_MS.
     */
    private suspend fun collectAndSendStatistics() {
        // flow with "fake start" to start sending procedure from the beginning
        val debouncedSeekFlow = seekSignal.debounce(SEEK_DEBOUNCE_TIME_MS)
            .onStart { emit(Unit) }

        // collect cycle interrupts at the first emit from source flow
        parametersSources.collectLatest { statisticsParamsFlow ->
            if (statisticsParamsFlow == null) { // may be at release state
                return@collectLatest
            }

            // collect cycle interrupts at the first emit from parameters flow
            statisticsParamsFlow.collectLatest { params ->
                if (params == null) { // skipping params cycle to avoid sending if params hasn't specified
                    return@collectLatest
                }

                // collect interrupts at: collect new seek signal
                debouncedSeekFlow.collectLatest {
                    // collect infinitely if seek timer has not been emitted
                    while (true) {
                        // waiting of coroutine cancelling
                        if (!coroutineContext.isActive) {
                            break
                        }
                        collectAndSend(params)
                        delay(SEND_INTERVAL_MS)
                    }
                }
            }
        }
    }

    /**
     * Skips sending when no position provider is set; negative positions are clamped to 0 before
     * formatting.
     */
    internal suspend fun collectAndSend(parameters: PlaybackStatisticsParameters) {
        val position = positionProvider?.invoke() ?: return
        val formattedPosition = formatPosition(max(0L, position))
        try {
            apiClient.sendPlaybackStatistics(parameters.copy(minute = formattedPosition))
        } catch (e: TimeoutCancellationException) {
            // ignore
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the loop stops on idle or release; the timeout case is
            // caught first because it is itself a CancellationException and would otherwise end
            // the loop.
            throw e
        } catch (e: Throwable) {
            // ignore
        }
    }

    private fun formatPosition(positionMs: Long): String {
        // Converts milliseconds to fractional minutes with up to seven decimals and a dot
        // separator, e.g. 90_000 ms -> "1.5", 100 ms -> "0.0016667".
        return (positionMs.coerceAtLeast(0) / MS_IN_MINUTE)
            .let { positionFormatter.format(it) }
    }
}

private const val SEND_INTERVAL_MS = 60_000L

private const val SEEK_DEBOUNCE_TIME_MS = 500L

private const val MS_IN_MINUTE = 60_000.0
