package ru.velvovex.android.presentation.common.base

import android.os.CountDownTimer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import ru.velvovex.android.domain.base.FlowExecutorFactory
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import timber.log.Timber

/**
 * Base presenter with basic asynchronous operations support.
 *
 * This [BasePresenter] implementation provides infrastructure for asynchronous
 * processing using Kotlin coroutines.
 * Additionally, this class implements a delayed execution of an action using [timer600MSec].
 *
 * @param factoryProvider [UseCaseExecutorsFactoryProvider] for [BasePresenter]
 * @param errorHandler [ErrorHandler] for [BasePresenter]
 * @see BasePresenter
 * @see timer600MSec
 */
open class AsyncPresenter<TView : BaseView>(
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : BasePresenter<TView>(factoryProvider, errorHandler), FlowExecutorFactory {

    /**
     * Main [CoroutineScope] that will be cancelled ([cancel]) on [onDestroy].
     *
     * To launch a coroutine in its scope, use [launchOnMain] and [Flow.subscribe].
     *
     * @see launchOnMain
     * @see Flow.subscribe
     */
    protected val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Coroutine starter.
     *
     * Launches a suspended function
     * (`suspend () -> TResult`)
     * in the presenter's coroutine context.
     *
     * Can be called directly on a function, for example:
     * ```
     * suspend {
     *     // some code...
     *     1337
     * }.launchOnMain { result ->
     *     println(result)
     * }
     * ```
     *
     * @param TResult result type of the function.
     * @param onObtain action with result. The default is empty.
     */
    protected fun <TResult> (suspend () -> TResult).launchOnMain(onObtain: (TResult) -> Unit = {}) {
        // Runs on the main dispatcher under a supervisor job, so a failure here does not cancel
        // sibling coroutines in the scope.
        scope.launch {
            try {
                // The block's result is passed to onObtain only if the block finishes without
                // throwing.
                onObtain(this@launchOnMain())
            } catch (canceled: CancellationException) {
                // Do nothing
            } catch (ex: Exception) {
                // Cancellation is caught first and swallowed, so destroying the presenter never
                // reaches onError; any other Exception goes to the presenter's error handling.
                onError(ex)
            }
        }
    }

    /**
     * Adds handling of an exception from any [Throwable].
     *
     * @param action action that should be performed
     * after catching [Throwable] from [Flow].
     */
    protected fun <T> Flow<T>.onError(action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> {
        // Runs the side action and then rethrows the same Throwable, so downstream collectors such
        // as subscribe still see the failure.
        return catch {
            action(it)
            // Without the rethrow, catch would complete the flow normally and the error would be
            // lost.
            throw it
        }
    }

    /**
     * Subscribes to a flow of objects in the presenter's coroutine context.
     *
     * @param action coroutine that will execute for every element
     * collected from the [Flow].
     * @see LazySubscription
     */
    protected fun <T> Flow<T>.subscribe(action: suspend (T) -> Unit) =
        scope.launch {
            try {
                // Collecting ends the coroutine on the first exception; later elements of the flow
                // are not collected.
                collect { action(it) }
            } catch (canceled: CancellationException) {
                // Do nothing
            } catch (ex: Exception) {
                onError(ex)
            }
        }

    /**
     * Provides lazy subscription on a Flow.
     *
     * @param action that will be called on a flow element
     * @return [LazySubscription] for calling [LazySubscription.run] method on it
     * @see LazySubscription
     * @see LazySubscription.run
     */
    protected fun <T : Any> Flow<T>.lazySubscribe(
        action: suspend (T) -> Unit
    ): LazySubscription<T> {
        // Nothing is collected here; collection starts only when run is called, and each call to
        // run starts a separate collection.
        return LazySubscription(this, action)
    }

    /**
     * Lazy subscriber for [Flow].
     *
     * Implements a delayed "Flow.of(…).subscribe(…)" wrapper.
     *
     * Can be created by calling [lazySubscribe] method [Flow].
     * Firing starts by calling [LazySubscription.run].
     *
     * @see lazySubscribe
     * @see LazySubscription.run
     */
    inner class LazySubscription<T>(
        val flow: Flow<T>,
        val action: suspend (T) -> Unit
    ) {

        /**
         * Subscribes to a flow of objects in the presenter's coroutine context.
         * ([AsyncPresenter.scope])
         */
        fun run() = scope.launch {
            try {
                // Collects in the presenter's scope, so this stops when onDestroy cancels the
                // scope.
                flow.collect { action(it) }
            } catch (canceled: CancellationException) {
                // Do nothing
            } catch (ex: Exception) {
                onError(ex)
            }
        }
    }

    /**
     * Calls [CoroutineScope.cancel] of [scope].
     *
     * Override as you need.
     *
     * @see CoroutineScope.cancel
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy keeps coroutines alive until the base teardown has
        // finished; afterwards, launching in this scope starts nothing.
        scope.cancel()
    }

    /**
     * Starts a timer for a specified time to launch the specified action.
     *
     * Designed to implement UI delays.
     *
     * @param timeMulliseconds time in milliseconds
     * after which the action is launched
     * @param onLaunch launch action
     * @see timer600MSec
     */
    protected fun timerXMSec(timeMulliseconds: Long, onLaunch: () -> Unit) {
        // The timer is not kept or cancelled, so onLaunch still fires after onDestroy if the delay
        // has not run out; the 100 ms tick interval has no effect because onTick is empty.
        object : CountDownTimer(timeMulliseconds, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // empty
            }

            override fun onFinish() {
                try {
                    // Exceptions are only logged, because they are thrown from the timer callback
                    // outside any coroutine and onError is not used for them.
                    onLaunch()
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        }.start()
    }

    /**
     * Starts a timer for 600ms to launch the desired action.
     *
     * Designed to implement UI delays.
     *
     * Calls [timerXMSec] with time 600ms.
     *
     * @param onLaunch launch action
     * @see timerXMSec
     */
    protected fun timer600MSec(onLaunch: () -> Unit) {
        // For example, calling this at time t runs onLaunch at about t + 600 ms.
        timerXMSec(600, onLaunch)
    }
}
