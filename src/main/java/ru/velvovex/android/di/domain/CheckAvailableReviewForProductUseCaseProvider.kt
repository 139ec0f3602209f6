/*
 * Builds CheckAvailableReviewForProductUseCase from a single dependency resolved through the
 * Kodein binding.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.products.CheckAvailableReviewForProductUseCase

internal object CheckAvailableReviewForProductUseCaseProvider :
    Function1<NoArgBindingKodein<*>, CheckAvailableReviewForProductUseCase> {
    /**
     * The return type is inferred from the constructor call, and instance() takes its requested
     * type from the use case's only parameter.
     */
    override fun invoke(binding: NoArgBindingKodein<*>) =
        CheckAvailableReviewForProductUseCase((binding as DKodeinAware).dkodein.instance())
}
