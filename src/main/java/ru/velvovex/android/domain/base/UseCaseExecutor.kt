package ru.velvovex.android.domain.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.CoroutineContext

/**
 * Runs a use case in workContext each time execute is called and hands the pending result to
 * onObtain in the caller's scope (the presenters use the main thread). A failure of the use case or
 * of onObtain goes to onError; cancellation is not reported.
 */
class UseCaseExecutor<TParams, TResult>(
    private val workContext: CoroutineContext,
    private val useCase: UseCase<TParams, TResult>,
    private val onError: (Throwable) -> Unit,
    private val onObtain: suspend (TParams, Deferred<TResult>) -> Unit,
    private val scope: CoroutineScope
) {
    // Parent of this executor's runs only, so cancel stops them without touching the scope.
    private val job = SupervisorJob(scope.coroutineContext[Job])

    fun execute(params: TParams) {
        // Each call starts a new run without cancelling earlier ones, so results can reach
        // onObtain out of order.
        scope.launch(job) {
            try {
                // supervisorScope keeps a failed use case from failing the launch; the error comes
                // out of await instead.
                supervisorScope {
                    // supervisorScope still waits for this child, so the run ends only when the
                    // use case finishes, even if onObtain never awaits.
                    val result = async(workContext) { useCase.execute(params) }
                    onObtain(params, result)
                }
            } catch (canceled: CancellationException) {
                // Do nothing
            } catch (e: Throwable) {
                // Also reached when onObtain throws, including a use case error rethrown from
                // await.
                onError(e)
            }
        }
    }

    fun cancel() {
        // Cancels only this executor's runs; job itself stays active, so execute works again
        // afterwards.
        job.cancelChildren()
    }
}

/**
 * Shorthand for executors whose use case takes no parameters.
 */
fun <TResult> UseCaseExecutor<Unit, TResult>.execute() = execute(Unit)

suspend fun <TResult> UseCase<Unit, TResult>.execute(): TResult = execute(Unit)
