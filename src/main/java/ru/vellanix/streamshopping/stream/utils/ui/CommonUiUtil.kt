/*
 * Converts a Boolean to a View visibility constant: GONE frees the layout space when false,
 * INVISIBLE keeps it.
 */
package ru.vellanix.streamshopping.stream.utils.ui

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

internal fun Boolean.toVisibleOrGone(): Int {
    return if (this) VISIBLE else GONE
}

internal fun Boolean.toVisibleOrInvisible(): Int {
    return if (this) VISIBLE else INVISIBLE
}
