/*
 * Looks up private inner classes of platform drawables by reflection once, on first use of the
 * object, and offers helpers to open a declared field and to set a ripple radius. Initialization
 * throws RuntimeException if GradientState or RotateState is not declared, so the first access
 * fails rather than later lookups.
 */
package xyz.meltevo.dialog

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.RotateDrawable

import java.lang.reflect.Field

internal object DrawableReflection {

    val gradientStateClass: Class<*>

    init {
        val gradientStateClassOrNull = GradientDrawable::class.java.declaredClasses
            .firstOrNull { it.simpleName == "GradientState" }

        gradientStateClass = gradientStateClassOrNull
            ?: throw RuntimeException("GradientState could not be found in current GradientDrawable implementation")

        // Only its presence is checked
        RotateDrawable::class.java.declaredClasses
            .firstOrNull { it.simpleName == "RotateState" }
            ?: throw RuntimeException("RotateState could not be found in current RotateDrawable implementation")
    }

    /**
     * getDeclaredField throws NoSuchFieldException unless the name is declared on exactly this
     * class, because superclass fields are not searched.
     */
    fun findAccessibleField(clazz: Class<*>, name: String): Field =
        clazz
            .getDeclaredField(name)
            .apply { isAccessible = true }

    /**
     * Uses the public RippleDrawable radius setter, not reflection.
     */
    fun setRippleRadius(rippleDrawable: RippleDrawable, radius: Int) {
        rippleDrawable.radius = radius
    }
}
