/*
 * Persists which payment methods are available, in a separate preferences file for each delivery
 * type. The map of property references ties each PaymentMethod to its stored flag. Reads and
 * writes go through that one table.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel
import ru.velvovex.android.data.storage.pref.repos.AvailablePaymentMethodsRepo
import ru.velvovex.android.domain.model.PaymentMethod
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.order.PaymentMethodAvailability

class PrefPaymentMethodsRepo(
    // служебная переменная для получения списка методов оплаты в зависимости от варианта доставки
    deliveryType: DeliveryMethod.Type,
) : KotprefModel(), AvailablePaymentMethodsRepo {

    /**
     * The file name combines the class name with the delivery type's value, so instances for
     * different delivery types never overwrite each other's flags.
     */
    override val kotprefName = this::class.java.simpleName + ":${deliveryType.value}"

    override var isBankCardAvailable by booleanPref()
    override var isCacheOnDeliveryAvailable by booleanPref()
    override var isGooglePayAvailable by booleanPref()
    override var isPaymentUponReceiptAvailable by booleanPref()

    /**
     * Property references let the code get and set the delegated preferences generically.
     */
    private val matches = mapOf(
        PaymentMethod.BANK_CARD to ::isBankCardAvailable,
        PaymentMethod.CASH_ON_DELIVERY to ::isCacheOnDeliveryAvailable,
        PaymentMethod.GOOGLE_PAY to ::isGooglePayAvailable,
        PaymentMethod.PAYMENT_UPON_RECEIPT_IN_STORE to ::isPaymentUponReceiptAvailable
    )

    /**
     * Yields one entry for each mapped method, four in all, whether available or not.
     */
    override val availabilityList get() = matches.map { (key, value) -> PaymentMethodAvailability(key, value.get()) }

    override val availableMethods get() = matches.mapNotNull { if (it.value.get()) it.key else null }

    override fun setAvailableMethods(data: List<PaymentMethodAvailability>) {
        // приводим состояния методов к дефолту (false), затем выставляем значения, переданные в методе
        matches.forEach {
            // Resetting first means any method missing from data ends up false.
            it.value.set(false)
        }
        // A null method or one absent from the map is skipped. For duplicates, the last entry
        // wins.
        data.forEach { (method, availability) ->
            method?.let { matches[method]?.set(availability) }
        }
    }
}
