/*
 * Carries a chosen City to the location confirmation screen. The city goes into the bundle under
 * ARG_CITY, and the request is tagged with CODE.
 */
package ru.velvovex.android.presentation.screens.geolocation

import android.os.Bundle
import android.os.Parcelable

import ru.velvovex.android.domain.model.City
import ru.velvovex.android.presentation.common.IntentMediator

data class ConfirmLocationRequest(
    private val city: City,
) : IntentMediator.IRequest {

    override val bundle: Bundle
        get() = Bundle().apply {
            // The cast throws ClassCastException at runtime if City does not implement Parcelable.
            // A new Bundle is built on every read of this property.
            putParcelable(ARG_CITY, city as Parcelable)
        }

    override val requestCode: Int = CODE

    companion object {
        const val ARG_CITY = "arg_city"
        const val CODE = 9541
    }
}
