/*
 * Declares a named TypeReference subclass so Kodein keeps GetBonusHistoryUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.profile.GetBonusHistoryUseCase

class GetBonusHistoryUseCaseRef : TypeReference<GetBonusHistoryUseCase>()
