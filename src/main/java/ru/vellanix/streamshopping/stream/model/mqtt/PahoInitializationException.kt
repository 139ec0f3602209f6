/*
 * A Throwable that carries only a nullable cause and no message of its own.
 */
package ru.vellanix.streamshopping.stream.model.mqtt

class PahoInitializationException(cause: Throwable?) : Throwable(cause)
