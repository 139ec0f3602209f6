/*
 * Describes a request to open the city chooser. It carries the caller value and the
 * location-changed flag as Bundle extras under the companion's keys, and uses CODE as its request
 * code.
 */
package ru.velvovex.android.presentation.screens.location

import android.os.Bundle
import ru.velvovex.android.presentation.common.IntentMediator

data class ChooseLocationRequest(
    val openFromMainScreen: Int,
    val isLocationChangedState: Boolean = false
) : IntentMediator.IRequest {
    override val requestCode: Int
        get() = CODE

    /**
     * Builds a new Bundle on every read, so changes made to one returned bundle are not seen by
     * later reads.
     */
    override val bundle: Bundle
        get() = Bundle().apply {
            putInt(ARG_MAIN_SCREEN, openFromMainScreen)
            putBoolean(ARG_IS_LOCATION_CHANGED_STATE, isLocationChangedState)
        }

    companion object {
        const val ARG_MAIN_SCREEN = "arg_main_screen"
        const val ARG_IS_LOCATION_CHANGED_STATE = "arg_is_location_changed_state"

        const val CODE = 29935
    }
}
