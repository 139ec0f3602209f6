/*
 * Declares a named TypeReference subclass so Kodein keeps GetPrizeQrCodeUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.prizes.GetPrizeQrCodeUseCase

class GetPrizeQrCodeUseCaseRef : TypeReference<GetPrizeQrCodeUseCase>()
