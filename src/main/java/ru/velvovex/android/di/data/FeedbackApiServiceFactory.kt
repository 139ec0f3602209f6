/*
 * Produces FeedbackApiService for a Kodein binding from the container's Retrofit under
 * globalRetrofitTag, using Retrofit.create to build the implementation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.FeedbackApiService

internal class FeedbackApiServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> FeedbackApiService {
    /**
     * Resolution happens on each invocation, not when the factory is constructed.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): FeedbackApiService =
        block.dkodein.Instance(
            TT(FeedbackRetrofitTypeRef()),
            globalRetrofitTag
        ).create(FeedbackApiService::class.java)
}
