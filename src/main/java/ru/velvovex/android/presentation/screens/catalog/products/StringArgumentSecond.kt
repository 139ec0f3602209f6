/*
 * Reads an optional String fragment argument by key and uses the default when the arguments, key
 * or value are missing.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import androidx.fragment.app.Fragment

internal class StringArgumentSecond(

private val key: String,

private val defaultValue: Any?

) : (Fragment) -> String? {

override fun invoke(thisRef: Fragment): String? {

return run {

val raw= thisRef.arguments?.get(key) ?: defaultValue

// A value that is not a String, for example an Int, throws ClassCastException naming the key.
if (raw != null && raw !is String) {

throw ClassCastException("Property $key has different class type")

}

raw

} as String?

}

}
