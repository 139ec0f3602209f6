package ru.vellanix.streamshopping.stream.utils

/**
 * Signals that no error occurred.
 */
internal object NoError : Throwable()
