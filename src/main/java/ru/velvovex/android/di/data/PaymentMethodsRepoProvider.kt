/*
 * Kodein factory that builds a preference-backed payment methods repo for one delivery method
 * type.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefPaymentMethodsRepo
import ru.velvovex.android.domain.model.basket.DeliveryMethod

/**
 * A class rather than an object because it carries the type, so each delivery type needs its own
 * provider instance.
 */
class PaymentMethodsRepoProvider(private val type: DeliveryMethod.Type) : (NoArgSimpleBindingKodein<*>) -> PrefPaymentMethodsRepo {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): PrefPaymentMethodsRepo {
        return PrefPaymentMethodsRepo(type)
    }
}
