/*
 * Produces a GetStoryOrderV2UseCase for a Kodein binding, pulling its one dependency from the
 * container by the constructor's parameter type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrderV2UseCase

internal val GetStoryOrderV2UseCaseBinding: NoArgBindingKodein<Any?>.() -> GetStoryOrderV2UseCase = {
    GetStoryOrderV2UseCase(instance())
}
