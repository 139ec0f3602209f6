/*
 * Reads a list argument from the fragment's arguments, falling back to the default, which may be
 * null, and throws ClassCastException naming the key for non-list values.
 */
package ru.velvovex.android.presentation.screens.product.detail

import androidx.fragment.app.Fragment

class NullableListArgumentReader<T>(
    private val key: String,
    private val defaultValue: T,
) : (Fragment) -> List<String>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(thisRef: Fragment): List<String>? {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is List<*>) {
            throw ClassCastException("Property $key has different class type")
        }
        return value as List<String>?
    }
}
