/*
 * Supplies InstallmentPlanService to a Kodein binding, letting the Retrofit bound under
 * globalRetrofitTag generate the implementation, so it shares that instance's base URL, converters
 * and client.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import ru.velvovex.android.data.retrofit.service.InstallmentPlanService

class InstallmentPlanServiceProvider(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> InstallmentPlanService {

    override fun invoke(instance: NoArgSimpleBindingKodein<*>): InstallmentPlanService {
        return instance
            .instance<Retrofit>(globalRetrofitTag)
            .create(InstallmentPlanService::class.java)
    }
}
