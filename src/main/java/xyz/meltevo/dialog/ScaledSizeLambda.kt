/*
 * Computes the owner's base size times its integer scale, freshly on every call.
 */
package xyz.meltevo.dialog

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ScaledSizeLambda(private val owner: ScaledSizeOwner) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int {
        return owner.baseSize() * owner.scale
    }
}
