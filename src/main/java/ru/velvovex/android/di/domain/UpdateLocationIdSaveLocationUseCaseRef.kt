/*
 * Type token that lets Kodein resolve SaveLocationUseCase by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.location.SaveLocationUseCase

class UpdateLocationIdSaveLocationUseCaseRef : TypeReference<SaveLocationUseCase>()
