/*
 * Gives Kodein a reified type token for UpdateProfileSubscriptionsUseCase bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.profile.UpdateProfileSubscriptionsUseCase

class UpdateProfileSubscriptionsUseCaseType : TypeReference<UpdateProfileSubscriptionsUseCase>()
