/*
 * Declares a named TypeReference subclass so Kodein keeps ConfirmPostOrderUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.order.ConfirmPostOrderUseCase

class ConfirmPostOrderUseCaseRef : TypeReference<ConfirmPostOrderUseCase>()
