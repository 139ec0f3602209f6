/*
 * Shapes a Kodein no-arg binding that fetches the untagged QuestionsApiService and passes it to a
 * new GetClientQuestionUseCase.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.domain.usecases.questions.GetClientQuestionUseCase

/*
 * Provider binding: builds GetClientQuestionUseCase from the QuestionsApiService instance.
 */
internal object GetClientQuestionUseCaseProvider : Function1<NoArgBindingKodein<*>, GetClientQuestionUseCase> {
    /**
     * The lookup happens inside invoke, so the service binding only needs to exist when this
     * binding is first resolved, not when it is declared.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): GetClientQuestionUseCase = GetClientQuestionUseCase((provider as DKodeinAware).dkodein.Instance(TT(GetClientQuestionUseCaseProviderTypeRef()), null))
}
