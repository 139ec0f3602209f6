package xyz.meltevo.dialog

/**
 * Something sized in steps: a base size times a scale, within a minimum and maximum value.
 */
interface ScaledSizeOwner {
    /**
     * Bound only wraps an Int; nothing here checks minValue against maxValue.
     */
    class Bound(val value: Int)

    val minValue: Bound
    val maxValue: Bound
    val scale: Int

    fun baseSize(): Int
}
