/*
 * Builds Fragment argument delegates: on first read the key is looked up in the Fragment's
 * arguments, falling back to the default, with a reified type check.
 */
package ru.velvovex.android.presentation.common.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

inline fun <reified T> argument(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T> =
    BundleExtractorDelegate<Fragment, T> {
        val bundle = it.arguments
        return@BundleExtractorDelegate extractFromBundle(bundle, key, defaultValue)
    }

@Suppress("DEPRECATION")
inline fun <reified T> extractFromBundle(bundle: Bundle?, key: String, defaultValue: T? = null): T {
    val value: Any? = if (bundle == null) {
        defaultValue
    } else {
        (bundle.get(key) ?: defaultValue)
    }

    // Null skips this check; only a present value of the wrong type throws here.
    if (value != null && value !is T) {
        throw ClassCastException("Property $key has different class type")
    }

    return value as T
}
