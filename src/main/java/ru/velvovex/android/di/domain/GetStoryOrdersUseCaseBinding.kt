/*
 * Creates a GetStoryOrdersUseCase inside a Kodein binding, resolving its single constructor
 * argument with generic instance() by inferred type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrdersUseCase

internal val GetStoryOrdersUseCaseBinding: NoArgBindingKodein<Any?>.() -> GetStoryOrdersUseCase = {
    GetStoryOrdersUseCase(instance())
}
