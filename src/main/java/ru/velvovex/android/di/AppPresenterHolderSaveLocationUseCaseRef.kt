/*
 * Kodein type token for SaveLocationUseCase, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.location.SaveLocationUseCase

class AppPresenterHolderSaveLocationUseCaseRef : TypeReference<SaveLocationUseCase>()
