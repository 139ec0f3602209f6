/*
 * Shapes a Kodein no-arg binding that fetches the untagged LiveStreamsService and passes it to a
 * new LiveStreamsUseCase.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.LiveStreamsService
import ru.velvovex.android.domain.usecases.live_stream.LiveStreamsUseCase

/*
 * Provider binding: builds LiveStreamsUseCase from the LiveStreamsService instance.
 */
internal object LiveStreamsUseCaseProvider : Function1<NoArgBindingKodein<*>, LiveStreamsUseCase> {
    /**
     * Shares its service type with LiveStreamUseCaseProvider, so both use cases resolve whichever
     * LiveStreamsService binding the container holds.
     */
    override operator fun invoke(provider: NoArgBindingKodein<*>): LiveStreamsUseCase = LiveStreamsUseCase((provider as DKodeinAware).dkodein.Instance(TT(LiveStreamsUseCaseProviderTypeRef()), null))
}
