/*
 * Builds a ConfirmPostOrderUseCase on each invoke, taking its single constructor dependency from
 * the Kodein binding context.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.order.ConfirmPostOrderUseCase

internal object ConfirmPostOrderUseCaseProvider :
    Function1<NoArgBindingKodein<*>, ConfirmPostOrderUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): ConfirmPostOrderUseCase {
        // Kodein throws if nothing is bound for the inferred parameter type.
        return ConfirmPostOrderUseCase(arg.instance())
    }
}
