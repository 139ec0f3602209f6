/*
 * Extensions that stop a search field or text field from taking focus on its own, and that turn
 * SearchView typing and submits into SearchUpdate values emitted to a shared flow. Emission runs
 * in coroutines launched in the given lifecycle scope, so the listener callbacks never wait on
 * collectors.
 */
package ru.velvovex.android.presentation.common.extension

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Prevent keyboard autofocus by moving the focus to [replacementView].
 */
fun SearchView.preventAutofocus(replacementView: View) {
    clearFocus()
    replacementView.apply {
        // Clearing focus alone lets Android hand focus to another view, so the replacement is made
        // focusable in touch mode, which requestFocus needs to succeed.
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }
}

fun EditText.preventAutofocus(replacementView: View) {
    clearFocus()
    replacementView.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }
}

/**
 * Application level search method (Android SearchView)
 * makes search actions proxy in queryChannel
 */
fun SearchView.sendUpdatesToQueryChannel(
    queryChannel: MutableSharedFlow<SearchUpdate>,
    lifecycleScope: LifecycleCoroutineScope,
    ignoreNextTextChange: () -> Boolean = { false },
    searchReceiver: SearchReceiver
) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Null queries are dropped; a submit is emitted with true, while text changes use
            // false.
            query?.also {
                lifecycleScope.launch {
                    queryChannel.emit(SearchUpdate(query, true, searchReceiver))
                }
            }
            // Returning false lets SearchView still run its default submit handling.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // The callback is consulted on every change, so a caller can mute programmatic text
            // updates by having it return true.
            if (!ignoreNextTextChange()) {
                newText?.also {
                    lifecycleScope.launch {
                        queryChannel.emit(SearchUpdate(newText, false, searchReceiver))
                    }
                }
            }
            return true
        }
    })
}
