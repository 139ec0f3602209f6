/*
 * Stateless State variant; as an object, every reference is one shared instance.
 */
package ru.vellanix.streamshopping.stream.screens.stream

internal object ContentState : State()
