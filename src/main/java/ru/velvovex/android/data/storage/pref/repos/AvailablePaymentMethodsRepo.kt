/*
 * Declares read-only availability flags and lists; setAvailableMethods is the only declared way to
 * supply new data, as a list of PaymentMethodAvailability.
 */
package ru.velvovex.android.data.storage.pref.repos

import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.order.PaymentMethodAvailability

interface AvailablePaymentMethodsRepo {

    val isPaymentUponReceiptAvailable: Boolean
    val isCacheOnDeliveryAvailable: Boolean
    val isGooglePayAvailable: Boolean
    val isBankCardAvailable: Boolean
    val availableMethods: List<PaymentMethod>
    val availabilityList: List<PaymentMethodAvailability>
    fun setAvailableMethods(data: List<PaymentMethodAvailability>)
}
