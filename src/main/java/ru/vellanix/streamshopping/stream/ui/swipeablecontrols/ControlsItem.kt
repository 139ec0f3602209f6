/*
 * Pairs a stream presenter with an id as one swipeable controls item.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import ru.vellanix.streamshopping.stream.screens.stream.StreamContract

/**
 * The second superclass argument is always 0 for this item.
 */
internal data class ControlsItem(override val id: Long,
                        val presenter: StreamContract.Presenter) : SwipeableControlsItem(id, 0)
