/*
 * Declares a named TypeReference subclass so Kodein keeps RefreshProfileUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.profile.RefreshProfileUseCase

class RefreshProfileUseCaseRef : TypeReference<RefreshProfileUseCase>()
