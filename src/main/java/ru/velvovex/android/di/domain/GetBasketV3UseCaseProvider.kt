/*
 * Creates GetBasketV3UseCase with two dependencies looked up by type in the binding's direct
 * Kodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket_v3.GetBasketV3UseCase

internal object GetBasketV3UseCaseProvider :
    Function1<NoArgBindingKodein<*>, GetBasketV3UseCase> {
    /**
     * The arguments resolve left to right on every invoke call.
     */
    override fun invoke(binding: NoArgBindingKodein<*>) =
        GetBasketV3UseCase(
            binding.dkodein.instance(),
            binding.dkodein.instance(),
        )
}
