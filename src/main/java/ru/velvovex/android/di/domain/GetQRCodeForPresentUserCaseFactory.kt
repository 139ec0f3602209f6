/*
 * Creates a GetQRCodeForPresentUserCase for a Kodein no-argument binding by resolving its only
 * dependency, an untagged PrizeApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.PrizeApiService
import ru.velvovex.android.domain.usecases.prizes.GetQRCodeForPresentUserCase

object GetQRCodeForPresentUserCaseFactory : (NoArgBindingKodein<*>) -> GetQRCodeForPresentUserCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): GetQRCodeForPresentUserCase {
        // tag = null selects the binding registered without a tag.
        val prizeApiService = kodein.dkodein.Instance<PrizeApiService>(
            type = TT(GetQRCodeForPresentPrizeApiTypeRef()),
            tag = null
        )
        return GetQRCodeForPresentUserCase(prizeApiService)
    }
}
