/*
 * Declares a named TypeReference subclass so Kodein keeps ReportErrorUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.support.ReportErrorUseCase

class ReportErrorUseCaseRef : TypeReference<ReportErrorUseCase>()
