/*
 * Suspending single-operation contract mapping params to a result, contravariant in input and
 * covariant in output.
 */
package ru.velvovex.android.domain.base

interface UseCase<in TParams,out TResult> {
    suspend fun execute(params: TParams): TResult
}
