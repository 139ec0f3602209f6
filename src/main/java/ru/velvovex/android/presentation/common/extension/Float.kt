/*
 * Float helpers for summing, truncating to a whole number, and converting dp to pixels.
 */
package ru.velvovex.android.presentation.common.extension

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import java.math.BigDecimal
import java.math.RoundingMode

inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    var sum = 0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * Going through toString keeps binary float noise out of the BigDecimal, and DOWN truncates toward
 * zero, so 2.7 gives 2.0 and -2.7 gives -2.0.
 */
fun Float.roundToDown(): Float = BigDecimal(toString()).setScale(0, RoundingMode.DOWN).toFloat()

fun Float.dpToPix(context: Context):Int {
    val dm: DisplayMetrics = context.resources.displayMetrics
    val newValue: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        dm
    )
    // toInt truncates, so 10dp at density 2.75 gives 27.5, which becomes 27.
    return newValue.toInt()
}
