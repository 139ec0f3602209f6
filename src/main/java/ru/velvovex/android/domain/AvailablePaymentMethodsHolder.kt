/*
 * Looks up a payment-methods repository in the application's Kodein container, using the delivery
 * method type's value as the binding tag.
 */
package ru.velvovex.android.domain

import android.content.Context

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

import ru.velvovex.android.data.storage.pref.repos.AvailablePaymentMethodsRepo
import ru.velvovex.android.domain.model.basket.DeliveryMethod

class AvailablePaymentMethodsHolder(applicationContext: Context) : KodeinAware {
    override val kodein by kodein(applicationContext)

    /**
     * Returns null instead of throwing when no AvailablePaymentMethodsRepo is bound under that
     * tag.
     */
    fun getRepo(
        type: DeliveryMethod.Type
    ) = kodein.direct.instanceOrNull<AvailablePaymentMethodsRepo>(type.value)
}
