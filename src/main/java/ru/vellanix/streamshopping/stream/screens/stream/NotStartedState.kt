/*
 * State variant carrying a single Long start time given at construction.
 */
package ru.vellanix.streamshopping.stream.screens.stream

internal class NotStartedState(
    val startTimeMs: Long,
) : State()
