/*
 * Contract for a timer that can be started and stopped, notifies registered listeners and reports
 * whether it has finished.
 */
package ru.velvovex.android.data

interface CodeTimer {
    fun addListener(listener: (Long, Boolean, Boolean) -> Unit)
    fun removeListener(listener: (Long, Boolean, Boolean) -> Unit)
    fun start()
    fun stop()
    fun isFinished(): Boolean
}
