/*
 * Declares a file-private marker value of -1 for an unset time.
 */
package ru.vellanix.streamshopping.stream.screens.stream

private const val TIME_UNSET = -1L
