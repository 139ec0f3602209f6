/*
 * Creates LiveStreamsService for Kodein by resolving the Retrofit bound to globalRetrofitTag and
 * calling create with the service interface.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.LiveStreamsService

internal class LiveStreamsServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> LiveStreamsService {
    /**
     * The call fails if no Retrofit is bound with the given tag.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): LiveStreamsService =
        block.dkodein.Instance(
            TT(LiveStreamsRetrofitTypeRef()),
            globalRetrofitTag
        ).create(LiveStreamsService::class.java)
}
