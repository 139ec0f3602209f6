/*
 * Declares a Kodein type reference for AvailablePaymentMethodsHolder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.AvailablePaymentMethodsHolder

class AvailablePaymentMethodsHolderSingletonTypeRef : TypeReference<AvailablePaymentMethodsHolder>()
