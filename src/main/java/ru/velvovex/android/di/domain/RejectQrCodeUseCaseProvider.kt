/*
 * Shapes a Kodein no-arg binding that fetches the untagged PrizeApiService and builds a
 * RejectQrCodeUseCase from it.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.usecases.prizes.RejectQrCodeUseCase

/*
 * Provider binding: builds RejectQrCodeUseCase from the PrizeApiService instance.
 */
internal object RejectQrCodeUseCaseProvider : Function1<NoArgBindingKodein<*>, RejectQrCodeUseCase> {
    /**
     * The object has no state, so a single shared instance can serve as the binding function for
     * every resolution.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): RejectQrCodeUseCase = RejectQrCodeUseCase((provider as DKodeinAware).dkodein.Instance(TT(RejectQrCodeUseCaseProviderTypeRef()), null))
}
