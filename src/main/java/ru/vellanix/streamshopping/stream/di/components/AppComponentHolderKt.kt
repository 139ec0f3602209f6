/*
 * Shorthand for AppComponentHolder.get, with the same requirement that init ran first.
 */
@file:JvmName("AppComponentHolderKt")

package ru.vellanix.streamshopping.stream.di.components

internal fun appComponent(): AppComponent {
    return AppComponentHolder.get()
}
