package ru.velvovex.android.presentation.screens.product.detail

import androidx.fragment.app.Fragment

class BooleanArgumentReader3<T>(
    private val key: String,
    private val defaultValue: T,
) : (Fragment) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(thisRef: Fragment): Boolean {
        // A value of any type other than Boolean throws with the key named in the message.
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property $key has different class type")
        }
        return value as Boolean
    }
}
