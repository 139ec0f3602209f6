/*
 * Gives Kodein a reified type token for GetLocationUseCase lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.network.GetLocationUseCase

class GetLocationUseCaseType : TypeReference<GetLocationUseCase>()
