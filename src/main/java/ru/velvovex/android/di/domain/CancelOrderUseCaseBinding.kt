/*
 * Builds a CancelOrderUseCase, filling its single constructor argument from the Kodein container
 * by the parameter's type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.order.CancelOrderUseCase

internal val CancelOrderUseCaseBinding: NoArgBindingKodein<Any?>.() -> CancelOrderUseCase = {
    CancelOrderUseCase(instance())
}
