/*
 * Shapes a Kodein no-arg binding that fetches the untagged PrizeApiService and constructs a
 * GetMainPrizeInfoUseCase from it.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.usecases.prizes.GetMainPrizeInfoUseCase

/*
 * Provider binding: builds GetMainPrizeInfoUseCase from the PrizeApiService instance.
 */
internal object GetMainPrizeInfoUseCaseProvider : Function1<NoArgBindingKodein<*>, GetMainPrizeInfoUseCase> {
    /**
     * Casting to DKodeinAware exposes dkodein, whose Instance call resolves by type token and,
     * with a null tag, matches only untagged bindings.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): GetMainPrizeInfoUseCase = GetMainPrizeInfoUseCase((provider as DKodeinAware).dkodein.Instance(TT(GetMainPrizeInfoUseCaseProviderTypeRef()), null))
}
