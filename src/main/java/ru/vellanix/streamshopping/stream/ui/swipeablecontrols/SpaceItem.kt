/*
 * Represents a list item that only reserves empty space, keyed by its id.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

data class SpaceItem(override val id: Long) : SwipeableControlsItem(id, SwipeableControlsItem.TYPE_SPACE)
