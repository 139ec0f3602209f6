/*
 * Resolves the untagged QuestionsApiService from the Kodein container and constructs a
 * PostNewGoodQuestionUseCase with it on each invoke call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.domain.usecases.questions.PostNewGoodQuestionUseCase

/*
 * Provider binding: builds PostNewGoodQuestionUseCase from the QuestionsApiService instance.
 */
internal object PostNewGoodQuestionUseCaseProvider : Function1<NoArgBindingKodein<*>, PostNewGoodQuestionUseCase> {
    /**
     * The null second argument asks for the binding with no tag, so a tagged-only
     * QuestionsApiService binding is not matched.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): PostNewGoodQuestionUseCase = PostNewGoodQuestionUseCase((provider as DKodeinAware).dkodein.Instance(TT(PostNewGoodQuestionUseCaseProviderTypeRef()), null))
}
