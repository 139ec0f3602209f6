/*
 * Returns the PickupPoint stored in a fragment's arguments under key, or defaultValue when absent;
 * BundleExtractorDelegate uses it to read the selected point.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.pickup

import androidx.fragment.app.Fragment
import ru.velvovex.android.domain.model.order.PickupPoint

class PickupPointArgument(private val key: String, private val defaultValue: Any? = null) : (Fragment) -> PickupPoint {

    override fun invoke(thisRef: Fragment): PickupPoint {
        val value: Any? = (thisRef.arguments?.get(key) ?: defaultValue)
        if (value == null || (value is PickupPoint)) {
            // a missing argument fails with a NullPointerException on the cast
            return value as PickupPoint
        }
        // A present value of any other type is rejected here rather than returned.
        throw ClassCastException("Property $key has different class type")
    }
}
