/*
 * Sealed root of the screen states, so a when over it can cover the variants in this package
 * exhaustively.
 */
package ru.vellanix.streamshopping.stream.screens.stream

sealed class State
