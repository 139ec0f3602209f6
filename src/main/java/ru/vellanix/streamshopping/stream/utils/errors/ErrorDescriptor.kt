package ru.vellanix.streamshopping.stream.utils.errors

/**
 * What the UI shows for a failure.
 */
class ErrorDescriptor(val message: String)
