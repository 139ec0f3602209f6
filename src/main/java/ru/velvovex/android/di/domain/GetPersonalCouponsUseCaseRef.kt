/*
 * Declares a named TypeReference subclass so Kodein keeps GetPersonalCouponsUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.profile.GetPersonalCouponsUseCase

class GetPersonalCouponsUseCaseRef : TypeReference<GetPersonalCouponsUseCase>()
