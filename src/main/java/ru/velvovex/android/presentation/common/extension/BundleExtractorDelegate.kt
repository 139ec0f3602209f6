/*
 * Lazily computes a property from its owner on first read and caches it; an earlier assignment
 * skips the initializer.
 */
package ru.velvovex.android.presentation.common.extension

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleExtractorDelegate<in R, T>(private val initializer: (R) -> T) : ReadWriteProperty<R, T> {
    /**
     * Marks the unset state, so a cached null is not recomputed.
     */
    private object EMPTY

    private var value: Any? = EMPTY

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == EMPTY) {
            value = initializer(thisRef)
        }

        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
