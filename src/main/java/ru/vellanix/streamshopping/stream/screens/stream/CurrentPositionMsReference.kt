/*
 * Bound read-only reference to a VideoPlayer's currentPositionMs; each get() reads the current
 * value, and a receiver that is not a VideoPlayer fails there with ClassCastException.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlin.jvm.internal.PropertyReference0Impl

import ru.vellanix.streamshopping.stream.videoplayer.VideoPlayer

internal class CurrentPositionMsReference(receiver: Any) :
        PropertyReference0Impl(receiver, VideoPlayer::class.java, "currentPositionMs",
                "getCurrentPositionMs()J", 0) {

    public override fun get(): Any = (receiver as VideoPlayer).currentPositionMs
}
