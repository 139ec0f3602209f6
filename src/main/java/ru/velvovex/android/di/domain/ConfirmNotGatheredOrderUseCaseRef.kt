/*
 * Declares a named TypeReference subclass so Kodein keeps ConfirmNotGatheredOrderUseCase's full
 * type at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.order.ConfirmNotGatheredOrderUseCase

class ConfirmNotGatheredOrderUseCaseRef : TypeReference<ConfirmNotGatheredOrderUseCase>()
