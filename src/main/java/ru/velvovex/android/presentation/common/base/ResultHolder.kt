/*
 * Single-slot holder: put replaces any stored value, top peeks at it, and pop returns it and
 * clears the slot, with null meaning empty.
 */
package ru.velvovex.android.presentation.common.base

abstract class ResultHolder<T> {

    private var value : T? = null

    val top : T?
        get() = value

    val isEmpty : Boolean
        get() = value == null

    fun put(value : T) {
        this.value = value
    }

    fun pop() : T? {
        val value = value
        if (value != null) {
            this.value = null
        }
        return value
    }
}
