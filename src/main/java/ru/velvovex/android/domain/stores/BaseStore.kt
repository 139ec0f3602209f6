/*
 * Gives stores a wrapper that runs a suspending action, then a side effect on its result, and
 * passes failures to a handler before rethrowing them.
 */
package ru.velvovex.android.domain.stores

import java.util.concurrent.CancellationException

abstract class BaseStore {

    protected fun <TIntent: Any, TResult> storeActor(
        action: suspend (TIntent) -> TResult,
        sideEffect: suspend (TIntent, TResult) -> Unit = { _, _ -> },
        `catch`: (Throwable) -> Unit = {},
    ) = StoreActor(
        action = action,
        sideEffect = sideEffect,
        `catch` = `catch`,
    )

    protected class StoreActor<TIntent: Any, TResult>(
        val action: suspend (TIntent) -> TResult,
        val sideEffect: suspend (TIntent, TResult) -> Unit,
        val `catch`: (Throwable) -> Unit,
    ) {
        suspend fun run(intent: TIntent): TResult {
            return try {
                action(intent).also {
                    sideEffect(intent, it)
                }
            } catch (ex: CancellationException) {
                // Cancellation is rethrown before the generic branch, so the catch handler never
                // sees it and coroutine cancellation keeps propagating.
                throw ex
            } catch (ex: Throwable) {
                // Any other failure, including one thrown by sideEffect, goes to the handler and
                // is then rethrown, so callers still see it.
                `catch`(ex)
                throw ex
            }
        }
    }
}
