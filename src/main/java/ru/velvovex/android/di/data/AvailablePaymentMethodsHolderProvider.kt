/*
 * Kodein factory that builds the available payment methods holder, passing the application context
 * read from App.instance instead of resolving one from Kodein.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.App
import ru.velvovex.android.domain.AvailablePaymentMethodsHolder

object AvailablePaymentMethodsHolderProvider : (NoArgSimpleBindingKodein<*>) -> AvailablePaymentMethodsHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): AvailablePaymentMethodsHolder {
        return AvailablePaymentMethodsHolder(App.instance.applicationContext)
    }
}
