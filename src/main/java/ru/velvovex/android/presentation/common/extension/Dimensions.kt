/*
 * Holds four integer edge values: left, top, right and bottom.
 */
package ru.velvovex.android.presentation.common.extension

data class Dimensions(val left: Int, val top: Int, val right: Int, val bottom: Int)
