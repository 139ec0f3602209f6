// Stand-in for the RuStore SDK's Task (ru.rustore.sdk.core.tasks), which no registry here serves: the stand-in
// store answers at once, so a Task is born finished and calls each listener as it is added.
package ru.rustore.sdk.core.tasks

class Task<T> private constructor(private val result: Result<T>) {
    fun addOnSuccessListener(listener: (T) -> Unit) = apply { result.onSuccess(listener) }

    fun addOnFailureListener(listener: (Throwable) -> Unit) = apply { result.onFailure(listener) }

    companion object {
        internal fun <T> success(value: T) = Task(Result.success(value))
        internal fun <T> failure(error: Throwable) = Task<T>(Result.failure(error))
    }
}
