/*
 * Contract for mapping any Throwable to an ErrorDescriptor.
 */
package ru.vellanix.streamshopping.stream.utils.errors

interface ErrorHelper {
    fun errorDescriptor(throwable: Throwable): ErrorDescriptor
}
