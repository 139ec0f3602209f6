/*
 * Gives Kodein a reified type token for RefreshProfileInfoUseCase bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.profile.RefreshProfileInfoUseCase

class RefreshProfileInfoUseCaseType : TypeReference<RefreshProfileInfoUseCase>()
