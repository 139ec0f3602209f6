/*
 * Builds an ExtensionOfOrderProcessingTimeUseCase on each invoke, taking its single dependency
 * from the Kodein container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.story_orders.ExtensionOfOrderProcessingTimeUseCase

internal object ExtensionOfOrderProcessingTimeUseCaseProvider :
    Function1<NoArgBindingKodein<*>, ExtensionOfOrderProcessingTimeUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): ExtensionOfOrderProcessingTimeUseCase {
        // The generic instance() call infers the requested type from this constructor parameter,
        // so no type is written here.
        return ExtensionOfOrderProcessingTimeUseCase(arg.instance())
    }
}
