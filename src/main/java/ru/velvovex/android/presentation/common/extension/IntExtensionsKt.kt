/*
 * Named zero checks on Int, each a plain comparison with 0.
 */
package ru.velvovex.android.presentation.common.extension

fun Int.isNotZero(): Boolean {
    return this != 0
}

fun Int.isZero(): Boolean {
    return this == 0
}
