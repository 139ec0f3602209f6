/*
 * Builds an inclusive range from the owner's current minValue and maxValue on every call.
 */
package xyz.meltevo.dialog

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class IntRangeLambda(private val owner: ScaledSizeOwner) : Lambda<IntRange>(0), Function0<IntRange> {
    override fun invoke(): IntRange {
        return owner.minValue.value..owner.maxValue.value
    }
}
