/*
 * Supplies Kodein with the quick-order use case, built from the same two dependency types as order
 * creation.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.clientOrder.CreateQuickOrderUserCase

internal object CreateQuickOrderFactory: (NoArgBindingKodein<Any?>) -> CreateQuickOrderUserCase {

    /**
     * Each instance() infers the type it requests from the parameter it fills.
     */
    override fun invoke(provider: NoArgBindingKodein<Any?>): CreateQuickOrderUserCase = with(provider) {
        CreateQuickOrderUserCase(
            api = instance(),
            locationRepo = instance()
        )
    }
}
