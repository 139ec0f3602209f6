/*
 * Builds an ApplyPersonalCouponsPreorderV3UseCase from a Kodein binding context by resolving its
 * three constructor arguments from the container.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPersonalCouponsPreorderV3UseCase

internal object ApplyPersonalCouponsPreorderV3UseCaseProvider :
    Function1<NoArgBindingKodein<*>, ApplyPersonalCouponsPreorderV3UseCase> {
    override fun invoke(binding: NoArgBindingKodein<*>): ApplyPersonalCouponsPreorderV3UseCase {
        // Each instance() call infers its type from the constructor parameter it fills, so
        // reordering those parameters changes which bindings are looked up.
        return ApplyPersonalCouponsPreorderV3UseCase(
            binding.dkodein.instance(),
            binding.dkodein.instance(),
            binding.dkodein.instance(),
        )
    }
}
