/*
 * Builds a DeleteQuestionUseCase from the untagged QuestionsApiService binding, resolved through
 * Kodein on each invocation.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.questions.DeleteQuestionUseCase

internal object DeleteQuestionUseCaseProvider: (NoArgBindingKodein<*>) -> DeleteQuestionUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): DeleteQuestionUseCase {
        // If no untagged QuestionsApiService binding exists, this lookup fails when the use case
        // is built.
        return DeleteQuestionUseCase(kodein.dkodein.Instance(TT(DeleteQuestionUseCaseQuestionsApiServiceRef()), null))
    }
}
