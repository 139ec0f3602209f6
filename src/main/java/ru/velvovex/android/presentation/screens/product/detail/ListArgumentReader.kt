/*
 * Reads a list argument from the fragment's arguments, using the default when the arguments or the
 * key are missing or null.
 */
package ru.velvovex.android.presentation.screens.product.detail

import androidx.fragment.app.Fragment

class ListArgumentReader<T>(
    private val key: String,
    private val defaultValue: T,
) : (Fragment) -> List<String> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(thisRef: Fragment): List<String> {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is List<*>) {
            throw ClassCastException("Property $key has different class type")
        }
        // Only the List type is checked here; the element types are never verified.
        return value as List<String>
    }
}
