/*
 * Wraps one value and keeps reference equality, so no two instances compare equal.
 */
package ru.vellanix.streamshopping.stream.config.chat

internal class ValueHolder<T>(val value: T)
