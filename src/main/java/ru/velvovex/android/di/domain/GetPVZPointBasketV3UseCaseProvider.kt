/*
 * Provides GetPVZPointBasketV3UseCase by resolving its two constructor dependencies from Kodein by
 * inferred type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket_v3.GetPVZPointBasketV3UseCase

internal object GetPVZPointBasketV3UseCaseProvider :
    Function1<NoArgBindingKodein<*>, GetPVZPointBasketV3UseCase> {
    /**
     * The cast on the first argument smart-casts binding for the second, and a failed lookup for
     * either argument throws before the constructor runs.
     */
    override fun invoke(binding: NoArgBindingKodein<*>) =
        GetPVZPointBasketV3UseCase(
            (binding as DKodeinAware).dkodein.instance(),
            binding.dkodein.instance(),
        )
}
