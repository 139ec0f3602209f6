/*
 * Declares a named TypeReference subclass so Kodein keeps DeleteChildUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.profile.children.DeleteChildUseCase

class DeleteChildUseCaseRef : TypeReference<DeleteChildUseCase>()
