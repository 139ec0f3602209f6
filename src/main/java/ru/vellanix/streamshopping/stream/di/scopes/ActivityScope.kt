/*
 * A runtime-retained javax.inject scope annotation; bindings tagged with it share one instance per
 * component.
 */
package ru.vellanix.streamshopping.stream.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ActivityScope
