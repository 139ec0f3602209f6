/*
 * Declares a named TypeReference subclass so Kodein keeps GetPromotionMainInfoUseCase's full type
 * at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.prizes.GetPromotionMainInfoUseCase

class GetPromotionMainInfoUseCaseRef : TypeReference<GetPromotionMainInfoUseCase>()
