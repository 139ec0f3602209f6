/*
 * Subclassing TypeReference keeps SaveLocationUseCase as a runtime type argument for Kodein type
 * lookups.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.location.SaveLocationUseCase

class SaveLocationUseCaseToken : TypeReference<SaveLocationUseCase>()
