/*
 * Collects shape settings in one mutable State and turns them into a new GradientDrawable in
 * build. oval, size and strokeWidth set fields and return the builder for chaining, while the fill
 * colour and corner radii are set on state directly.
 */
package xyz.meltevo.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Builds a GradientDrawable: a rectangle with per-corner radii, or an oval, with a fill colour and
 * an optional size and transparent stroke.
 */
class ShapeBuilder {
    class State {
        var fillColor = 0
        var color: Int
            get() = fillColor
            set(value) {
                fillColor = value
            }
        var topLeft = 0
        var topRight = 0
        var bottomRight = 0
        var bottomLeft = 0
        var oval = false
        /**
         * A value of -1 means no intrinsic size; build sets one only for values of 0 or more.
         */
        var size = -1
        var strokeWidth = 0
    }

    val state = State()
    val attributes get() = state

    fun withDefaults(): ShapeBuilder = this

    fun oval(): ShapeBuilder {
        state.oval = true
        return this
    }

    fun size(px: Int): ShapeBuilder {
        state.size = px
        return this
    }

    fun strokeWidth(px: Int): ShapeBuilder {
        state.strokeWidth = px
        return this
    }

    fun build(): Drawable {
        val state = state
        val drawable = GradientDrawable()
        if (state.oval) {
            drawable.shape = GradientDrawable.OVAL
        } else {
            val radii = listOf(state.topLeft, state.topRight, state.bottomRight, state.bottomLeft)
            // GradientDrawable needs eight values, an x and a y radius per corner, so each radius
            // is doubled. For example, topLeft 8 with the rest 0 gives 8,8,0,0,0,0,0,0.
            drawable.cornerRadii = radii.flatMap { listOf(it.toFloat(), it.toFloat()) }.toFloatArray()
        }
        drawable.setColor(state.fillColor)
        if (state.size >= 0) drawable.setSize(state.size, state.size)
        // The stroke colour 0 is fully transparent, so the stroke shows no colour of its own.
        if (state.strokeWidth > 0) drawable.setStroke(state.strokeWidth, 0)
        return drawable
    }
}
