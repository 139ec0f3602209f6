/*
 * Adapts ActionDebouncer to a no-argument action, notified with Unit.
 */
package ru.velvovex.android.presentation.common.extension

/**
 * @see [ActionDebouncer]
 */
class UnitActionDebouncer(
    private val action: () -> Unit
) : ActionDebouncer<Unit, Unit>({ action() }) {
    fun notifyAction() = notifyAction(Unit)
}
