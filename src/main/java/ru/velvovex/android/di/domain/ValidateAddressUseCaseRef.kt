/*
 * Declares a named TypeReference subclass so Kodein keeps ValidateAddressUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.ValidateAddressUseCase

class ValidateAddressUseCaseRef : TypeReference<ValidateAddressUseCase>()
