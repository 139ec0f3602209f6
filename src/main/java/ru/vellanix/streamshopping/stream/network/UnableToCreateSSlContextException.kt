/*
 * Wraps the failure that stopped an SSL context from being built.
 */
package ru.vellanix.streamshopping.stream.network

class UnableToCreateSSlContextException(cause: Throwable) : Throwable(cause)
