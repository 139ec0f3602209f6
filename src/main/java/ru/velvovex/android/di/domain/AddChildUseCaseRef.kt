/*
 * Declares a named TypeReference subclass so Kodein keeps AddChildUseCase's full type at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.profile.children.AddChildUseCase

class AddChildUseCaseRef : TypeReference<AddChildUseCase>()
