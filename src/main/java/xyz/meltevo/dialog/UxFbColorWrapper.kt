/*
 * Exposes a UxFbColor's int value through Counter's count method.
 */
package xyz.meltevo.dialog

import ru.uxfeedback.pub.sdk.UxFbColor

class UxFbColorWrapper(val color: UxFbColor) : Counter {
    override fun count() = color.getIntValue()
}
