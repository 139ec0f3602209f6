/*
 * Declares a named TypeReference subclass so Kodein keeps EmailSupportUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.support.EmailSupportUseCase

class EmailSupportUseCaseRef : TypeReference<EmailSupportUseCase>()
