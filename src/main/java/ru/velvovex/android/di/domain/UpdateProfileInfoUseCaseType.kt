/*
 * Gives Kodein a reified type token for UpdateProfileInfoUseCase lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.profile.UpdateProfileInfoUseCase

class UpdateProfileInfoUseCaseType : TypeReference<UpdateProfileInfoUseCase>()
