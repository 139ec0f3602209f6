/*
 * Declares a named TypeReference subclass so Kodein keeps GetMainPrizeInfoUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.prizes.GetMainPrizeInfoUseCase

class GetMainPrizeInfoUseCaseRef : TypeReference<GetMainPrizeInfoUseCase>()
