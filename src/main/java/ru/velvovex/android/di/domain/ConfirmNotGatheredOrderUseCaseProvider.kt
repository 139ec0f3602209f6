/*
 * Builds a ConfirmNotGatheredOrderUseCase each time it is invoked, taking its one dependency from
 * the Kodein container by type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.order.ConfirmNotGatheredOrderUseCase

internal object ConfirmNotGatheredOrderUseCaseProvider :
    Function1<NoArgBindingKodein<*>, ConfirmNotGatheredOrderUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): ConfirmNotGatheredOrderUseCase {
        // The type that instance() looks up is inferred from the constructor parameter.
        return ConfirmNotGatheredOrderUseCase(arg.instance())
    }
}
