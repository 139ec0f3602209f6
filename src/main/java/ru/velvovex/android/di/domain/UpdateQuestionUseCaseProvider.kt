/*
 * Builds an UpdateQuestionUseCase from the untagged QuestionsApiService binding, resolved through
 * Kodein each time it is invoked.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.questions.UpdateQuestionUseCase

internal object UpdateQuestionUseCaseProvider: (NoArgBindingKodein<*>) -> UpdateQuestionUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): UpdateQuestionUseCase {
        // Resolves the same QuestionsApiService type that DeleteQuestionUseCaseProvider resolves.
        return UpdateQuestionUseCase(kodein.dkodein.Instance(TT(UpdateQuestionUseCaseQuestionsApiServiceRef()), null))
    }
}
