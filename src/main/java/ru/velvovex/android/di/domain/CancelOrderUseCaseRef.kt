/*
 * Declares a named TypeReference subclass so Kodein keeps CancelOrderUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.order.CancelOrderUseCase

class CancelOrderUseCaseRef : TypeReference<CancelOrderUseCase>()
