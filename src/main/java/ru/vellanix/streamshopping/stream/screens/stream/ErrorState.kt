/*
 * State variant whose only data is the text given at construction.
 */
package ru.vellanix.streamshopping.stream.screens.stream

internal class ErrorState(
    val text: String,
) : State()
