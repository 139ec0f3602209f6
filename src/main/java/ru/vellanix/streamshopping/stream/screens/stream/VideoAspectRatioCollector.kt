/*
 * Forwards each emitted android.util.Rational aspect ratio straight to the fragment, with no
 * conversion or checks.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.util.Rational
import kotlinx.coroutines.flow.FlowCollector

internal class VideoAspectRatioCollector(
    private val fragment: StreamFragment
) : FlowCollector<Rational> {

    override suspend fun emit(value: Rational) {
        fragment.setVideoAspectRatio(value)
    }
}
