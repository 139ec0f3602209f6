/*
 * Builds a GetOrderInfoUseCase on each invoke, resolving both of its constructor dependencies from
 * the Kodein container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.order.GetOrderInfoUseCase

internal object GetOrderInfoUseCaseProvider : Function1<NoArgBindingKodein<*>, GetOrderInfoUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): GetOrderInfoUseCase {
        // Each instance() call is typed by the parameter at its own position, so the two lookups
        // can return different bindings.
        return GetOrderInfoUseCase(
            arg.instance(),
            arg.instance()
        )
    }
}
