/*
 * Reads a string argument from the fragment's arguments, falling back to the default when missing,
 * which may be null; non-string values throw ClassCastException naming the key.
 */
package ru.velvovex.android.presentation.screens.product.detail

import androidx.fragment.app.Fragment

class NullableStringArgumentReader<T>(
    private val key: String,
    private val defaultValue: T,
) : (Fragment) -> String? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(thisRef: Fragment): String? {
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is String) {
            throw ClassCastException("Property $key has different class type")
        }
        return value as String?
    }
}
