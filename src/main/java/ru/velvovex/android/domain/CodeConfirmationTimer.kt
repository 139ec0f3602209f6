/*
 * Runs a one-minute countdown in one-second steps and passes each tick and the finish to every
 * registered listener. Listeners receive the remaining milliseconds, a finished flag and a
 * first-tick flag. On finish the remaining time is -1 and the finished flag is true.
 */
package ru.velvovex.android.domain

import android.os.CountDownTimer

import ru.velvovex.android.data.CodeTimer

class CodeConfirmationTimer : CodeTimer {
    companion object {
        /**
         * Countdown lasts 60000 ms and ticks every 1000 ms.
         */
        const val delay = 1000L * 60L
        const val step = 1000L * 1L
    }

    /**
     * Starts as true, so a timer that was never started counts as finished.
     */
    private var isFinished: Boolean = true
    private val listeners = mutableListOf<(Long, Boolean, Boolean) -> Unit>()
    private val timer = object : CountDownTimer(delay, step) {
        override fun onTick(millisUntilFinished: Long) {
            // True only while the first second of the countdown has not elapsed yet
            val isFirstTick = delay - millisUntilFinished < 1000
            listeners.forEach { it.invoke(millisUntilFinished, false, isFirstTick) }
        }

        override fun onFinish() {
            // Marks the timer finished before notifying, so isFinished() already returns true
            // inside the listeners.
            stop()
            listeners.forEach { it.invoke(-1, true, false) }
        }
    }

    override fun start() {
        // Cancelling first makes start() restart from the full minute even when a countdown is
        // already running.
        timer.cancel()
        timer.start()
        isFinished = false
    }

    override fun stop() {
        timer.cancel()
        isFinished = true
    }

    override fun isFinished() = isFinished

    override fun addListener(listener: (Long, Boolean, Boolean) -> Unit) {
        listeners.add(listener)
    }

    override fun removeListener(listener: (Long, Boolean, Boolean) -> Unit) {
        listeners.remove(listener)
    }
}
