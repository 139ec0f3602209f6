/*
 * Resolves the untagged QuestionsApiService from the Kodein container and hands it to a new
 * GetGoodQuestionsUseCase each time invoke runs.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.domain.usecases.questions.GetGoodQuestionsUseCase

/*
 * Provider binding: builds GetGoodQuestionsUseCase from the QuestionsApiService instance.
 */
internal object GetGoodQuestionsUseCaseProvider : Function1<NoArgBindingKodein<*>, GetGoodQuestionsUseCase> {
    /**
     * How often this runs depends on the scope the binding is registered with, since invoke itself
     * never caches its result.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): GetGoodQuestionsUseCase = GetGoodQuestionsUseCase((provider as DKodeinAware).dkodein.Instance(TT(GetGoodQuestionsUseCaseProviderTypeRef()), null))
}
