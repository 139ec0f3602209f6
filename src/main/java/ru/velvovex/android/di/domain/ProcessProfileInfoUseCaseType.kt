/*
 * Gives Kodein a reified type token for ProcessProfileInfoUseCase bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.profile.ProcessProfileInfoUseCase

class ProcessProfileInfoUseCaseType : TypeReference<ProcessProfileInfoUseCase>()
