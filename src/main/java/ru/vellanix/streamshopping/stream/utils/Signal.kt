/*
 * A singleton whose every equality check fails, even against itself.
 */
package ru.vellanix.streamshopping.stream.utils

object Signal {

    override fun equals(other: Any?): Boolean {
        return false
    }
}
