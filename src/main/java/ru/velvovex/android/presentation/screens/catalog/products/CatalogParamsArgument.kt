/*
 * Reads a CatalogParams value from a fragment's arguments by key, or falls back to the default
 * value.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import androidx.fragment.app.Fragment

internal class CatalogParamsArgument(

private val key: String,

private val defaultValue: Any?

) : (Fragment) -> CatalogFragment.CatalogParams {

override fun invoke(thisRef: Fragment): CatalogFragment.CatalogParams {

return run {

val raw= thisRef.arguments?.get(key) ?: defaultValue

// Any other stored type fails here with a ClassCastException that names the key.
if (raw !=null && raw !is CatalogFragment.CatalogParams) {

throw ClassCastException("Property $key has different class type")

}

raw

} as CatalogFragment.CatalogParams

}

}
