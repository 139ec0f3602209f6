/*
 * Mutable state of one like: start point, target x and rotation settings, each with its own main
 * and zoom animators.
 */
package ru.vellanix.streamshopping.stream.ui.likeview

import android.animation.ValueAnimator

internal class LikeItem(
    var startX: Float,
    var startY: Float,
    var targetX: Float,
    var maxRotation: Int,
    var rotationMultiplier: Float,
    val mainAnimator: ValueAnimator,
    val zoomAnimator: ValueAnimator
)
