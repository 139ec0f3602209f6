/*
 * Supplies KariClubInfoBannerService to a Kodein binding from the Retrofit bound under
 * globalRetrofitTag.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import ru.velvovex.android.data.retrofit.service.KariClubInfoBannerService

class KariClubInfoBannerServiceProvider(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> KariClubInfoBannerService {

    override fun invoke(instance: NoArgSimpleBindingKodein<*>): KariClubInfoBannerService {
        // create validates its argument up front and throws if KariClubInfoBannerService is not an
        // interface.
        return instance
            .instance<Retrofit>(globalRetrofitTag)
            .create(KariClubInfoBannerService::class.java)
    }
}
