/*
 * Extension helpers that build, but do not throw, a NoRequiredFieldException for the receiver's
 * runtime class and a property name. The second helper joins path directly onto the name, so the
 * caller supplies any separator.
 */
@file:JvmName("NoRequiredFieldExceptionKt")

package ru.velvovex.android.data.errors

import kotlin.reflect.KProperty

fun Any.noRequiredField(property: KProperty<*>) = NoRequiredFieldException(
    this::class, property.name
)

fun Any.noRequiredField(property: KProperty<*>, path: String) = NoRequiredFieldException(
    this::class, property.name + path
)
