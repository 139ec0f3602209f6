/*
 * Reads a String fragment argument by key and falls back to defaultValue when the bundle or entry
 * is missing. A non-String value throws ClassCastException, and a null result throws
 * NullPointerException.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import androidx.fragment.app.Fragment

class StoryOrderInfoV2FragmentArgumentDelegate(
    private val key: String,
    private val defaultValue: Any?
) : Function1<Fragment, String?> {

    override fun invoke(thisRef: Fragment): String {
        val bundle = thisRef.arguments
        return key.let { k ->
            val o = bundle?.get(k)
            (o ?: defaultValue)?.let { it as? String ?: throw ClassCastException("Property $k has different class type") }
        } ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }
}
