/*
 * Runs an intent's suspending action in a coroutine of the given scope, then hands the intent and
 * result to the reduction; any failure except cancellation goes to the catch callback.
 */
package ru.velvovex.android.presentation.common.base.mvi

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Actor<TIntent, TResult>(
    val scope: CoroutineScope,
    val action: suspend (intent: TIntent) -> TResult,
    val reduction: (intent: TIntent, data: TResult) -> Unit,
    val catch: (e: Throwable) -> Unit
) {
    fun run(intent: TIntent) {
        scope.launch {
            try {
                val data = action(intent)

                // Reached only when the action returned without throwing.
                reduction(intent, data)
            } catch (e: CancellationException) {
                // cancellation is not reported as an error
            } catch (e: Throwable) {
                catch(e)
            }
        }
    }
}
