/*
 * Builds a DeleteQuestionForReviewUseCase from the Kodein binding context, and it can be used
 * wherever a function of that context is expected.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.reviews.DeleteQuestionForReviewUseCase

internal object DeleteQuestionForReviewUseCaseProvider :
    Function1<NoArgBindingKodein<*>, DeleteQuestionForReviewUseCase> {
    override fun invoke(arg: NoArgBindingKodein<*>): DeleteQuestionForReviewUseCase {
        // The one dependency is resolved by the type of the constructor parameter.
        return DeleteQuestionForReviewUseCase(
            arg.instance()
        )
    }
}
