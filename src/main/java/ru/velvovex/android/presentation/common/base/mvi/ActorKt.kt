/*
 * Builds actors tied to a ViewModel's viewModelScope, which cancels their work when the ViewModel
 * is cleared, and runs actors whose intent is Unit.
 */
@file:JvmName("ActorKt")

package ru.velvovex.android.presentation.common.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun Actor<Unit, *>.run() = run(Unit)

fun <TIntent, TResult> ViewModel.actor(
    action: suspend (intent: TIntent) -> TResult,
    reduction: (intent: TIntent, data: TResult) -> Unit,
    catch: (e: Throwable) -> Unit
) = Actor(viewModelScope, action, reduction, catch)
