/*
 * Reads a Boolean flag from a fragment's arguments under key, falling back to defaultValue when
 * the entry is absent or null; a value of another type throws ClassCastException, and with neither
 * present the final cast fails.
 */
package ru.velvovex.android.presentation.screens.schedule_store

import androidx.fragment.app.Fragment

class NeedToChooseStoreArgument(
    private val key: String = DEFAULT_KEY,
    private val defaultValue: Boolean? = null,
) : (Fragment) -> Boolean {

    override fun invoke(thisRef: Fragment): Boolean {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property $key has different class type")
        }
        return value as Boolean
    }

    companion object {
        const val DEFAULT_KEY = "ARG_NEED_TO_CHOOSE_STORE"
    }

}
