/*
 * Supplies BasketApiV3Service to Kodein by fetching the tagged Retrofit from the container and
 * calling create on it.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.retrofit.service.BasketApiV3Service

internal class BasketApiV3ServiceFactory(
    private val globalRetrofitTag: String
) : (NoArgSimpleBindingKodein<*>) -> BasketApiV3Service {
    /**
     * A new proxy is created on every call, and an unknown tag makes resolution fail.
     */
    override fun invoke(block: NoArgSimpleBindingKodein<*>): BasketApiV3Service =
        block.dkodein.Instance(
            TT(BasketApiV3RetrofitTypeRef()),
            globalRetrofitTag
        ).create(BasketApiV3Service::class.java)
}
