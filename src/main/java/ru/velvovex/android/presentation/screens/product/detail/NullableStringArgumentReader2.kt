package ru.velvovex.android.presentation.screens.product.detail

import androidx.fragment.app.Fragment

class NullableStringArgumentReader2<T>(
    private val key: String,
    private val defaultValue: T,
) : (Fragment) -> String? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(thisRef: Fragment): String? {
        // Same as NullableStringArgumentReader: the default covers missing values, and a wrong
        // type throws ClassCastException.
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is String) {
            throw ClassCastException("Property $key has different class type")
        }
        return value as String?
    }
}
