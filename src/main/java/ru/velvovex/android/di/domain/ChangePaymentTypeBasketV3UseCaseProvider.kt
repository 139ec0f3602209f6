/*
 * Supplies ChangePaymentTypeBasketV3UseCase to Kodein and resolves its two dependencies by type
 * each time the provider runs.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket_v3.ChangePaymentTypeBasketV3UseCase

internal object ChangePaymentTypeBasketV3UseCaseProvider :
    Function1<NoArgBindingKodein<*>, ChangePaymentTypeBasketV3UseCase> {
    override fun invoke(binding: NoArgBindingKodein<*>): ChangePaymentTypeBasketV3UseCase {
        // If a dependency has no matching binding, its instance() lookup throws here, so the
        // constructor is never called with only some of its arguments.
        return ChangePaymentTypeBasketV3UseCase(
            (binding as DKodeinAware).dkodein.instance(),
            binding.dkodein.instance(),
        )
    }
}
