/*
 * Exposes the pixel value of a wrapped UxFbDimen as a Float.
 */
package xyz.meltevo.dialog

import ru.uxfeedback.pub.sdk.UxFbDimen

class DimenWrapper(val uxFbDimen: UxFbDimen) {
    fun getPx(): Float {
        return uxFbDimen.getPxValue()
    }
}
