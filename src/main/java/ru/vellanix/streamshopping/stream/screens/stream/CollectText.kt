/*
 * Writes every text emitted by the flow into the given view.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import androidx.appcompat.widget.AppCompatTextView

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<CharSequence>.collectText(view: AppCompatTextView) {
    // Runs in the caller's coroutine context, so collect on the main thread.
    collect { text ->
        view.text = text
    }
}
