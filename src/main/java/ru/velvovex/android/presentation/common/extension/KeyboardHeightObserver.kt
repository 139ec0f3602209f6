/*
 * Callback that KeyboardHeightProvider invokes with the keyboard height in pixels whenever the
 * measured height changes.
 */
package ru.velvovex.android.presentation.common.extension

interface KeyboardHeightObserver {

    fun onKeyboardHeightChanged(height: Int)

}
