/*
 * Reads a KariStore from a fragment's arguments under key, falling back to defaultValue when the
 * entry is absent or null. A value of any other type throws ClassCastException, and with nothing
 * stored and no default the final cast fails.
 */
package ru.velvovex.android.presentation.screens.schedule_store

import androidx.fragment.app.Fragment

import ru.velvovex.android.domain.model.store.KariStore

class SelectedStoreArgument(
    private val key: String = DEFAULT_KEY,
    private val defaultValue: KariStore? = null,
) : (Fragment) -> KariStore {

    override fun invoke(thisRef: Fragment): KariStore {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is KariStore) {
            throw ClassCastException("Property $key has different class type")
        }
        return value as KariStore
    }

    companion object {
        const val DEFAULT_KEY = "arg_selected_office"
    }

}
