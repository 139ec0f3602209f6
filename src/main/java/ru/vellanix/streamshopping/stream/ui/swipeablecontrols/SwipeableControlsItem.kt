/*
 * Defines the base for the adapter's items as a sealed set, each carrying an id and a view type
 * constant.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

sealed class SwipeableControlsItem protected constructor(open val id: Long, open val type: Int) {
    companion object {
        internal const val TYPE_CONTROLS = 0
        internal const val TYPE_SPACE = 1
    }
}
