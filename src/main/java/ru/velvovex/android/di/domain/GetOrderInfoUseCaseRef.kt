/*
 * Declares a named TypeReference subclass so Kodein keeps GetOrderInfoUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.order.GetOrderInfoUseCase

class GetOrderInfoUseCaseRef : TypeReference<GetOrderInfoUseCase>()
