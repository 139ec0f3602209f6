/*
 * Resolves the untagged LiveStreamsService from the Kodein container and builds a new
 * LiveStreamUseCase from it.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.LiveStreamsService
import ru.velvovex.android.domain.usecases.live_stream.LiveStreamUseCase

/*
 * Provider binding: builds LiveStreamUseCase from the LiveStreamsService instance.
 */
internal object LiveStreamUseCaseProvider : Function1<NoArgBindingKodein<*>, LiveStreamUseCase> {
    /**
     * Reads dkodein straight from provider, without the DKodeinAware cast the sibling providers
     * apply, and performs the same untagged lookup.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): LiveStreamUseCase = LiveStreamUseCase(provider.dkodein.Instance(TT(LiveStreamUseCaseProviderTypeRef()), null))
}
