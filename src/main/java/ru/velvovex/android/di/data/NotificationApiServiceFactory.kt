/*
 * Resolves the Retrofit bound under globalRetrofitTag from the Kodein container and asks it to
 * generate NotificationApiService, so the factory can serve as a binding provider.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.NotificationApiService

internal class NotificationApiServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> NotificationApiService {
    /**
     * Each invocation repeats the lookup and the create call.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): NotificationApiService =
        block.dkodein.Instance(
            TT(NotificationRetrofitTypeRef()),
            globalRetrofitTag
        ).create(NotificationApiService::class.java)
}
