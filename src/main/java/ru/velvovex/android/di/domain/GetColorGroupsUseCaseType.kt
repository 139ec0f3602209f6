/*
 * Gives Kodein a reified type token for GetColorGroupsUseCase lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.GetColorGroupsUseCase

class GetColorGroupsUseCaseType : TypeReference<GetColorGroupsUseCase>()
