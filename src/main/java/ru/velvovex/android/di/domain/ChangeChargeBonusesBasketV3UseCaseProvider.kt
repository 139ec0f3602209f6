/*
 * Creates a ChangeChargeBonusesBasketV3UseCase by pulling both of its constructor dependencies
 * from the binding's direct Kodein view.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket_v3.ChangeChargeBonusesBasketV3UseCase

internal object ChangeChargeBonusesBasketV3UseCaseProvider :
    Function1<NoArgBindingKodein<*>, ChangeChargeBonusesBasketV3UseCase> {
    override fun invoke(binding: NoArgBindingKodein<*>): ChangeChargeBonusesBasketV3UseCase {
        // Once the cast succeeds, binding is smart-cast to DKodeinAware, so the second argument
        // reaches dkodein without repeating the cast.
        return ChangeChargeBonusesBasketV3UseCase(
            (binding as DKodeinAware).dkodein.instance(),
            binding.dkodein.instance(),
        )
    }
}
