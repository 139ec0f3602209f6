/*
 * Internal contract with one method, unbind, taking no arguments.
 */
package ru.vellanix.streamshopping.stream.widget

internal interface Bindable {

    fun unbind()
}
