package ru.velvovex.android.domain

/**
 * Creates a single CodeConfirmationTimer on first use and returns that same instance from every
 * later get() call.
 */
class TimerProvider {
    private var timer: CodeConfirmationTimer? = null

    fun get(): CodeConfirmationTimer {
        return timer ?: CodeConfirmationTimer().also { timer = it }
    }
}
