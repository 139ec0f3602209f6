/*
 * Constructs ChangeUserNameForRussianPostPreorderV3UseCase by asking the binding's dkodein for
 * each of its two constructor arguments.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.basket_v3.ChangeUserNameForRussianPostPreorderV3UseCase

/**
 * As a singleton Function1 over NoArgBindingKodein, it has the shape of a Kodein factory lambda,
 * so the object itself can be passed where such a lambda is expected.
 */
internal object ChangeUserNameForRussianPostPreorderV3UseCaseProvider :
    Function1<NoArgBindingKodein<*>, ChangeUserNameForRussianPostPreorderV3UseCase> {
    override fun invoke(binding: NoArgBindingKodein<*>): ChangeUserNameForRussianPostPreorderV3UseCase {
        return ChangeUserNameForRussianPostPreorderV3UseCase(
            binding.dkodein.instance(),
            binding.dkodein.instance(),
        )
    }
}
