/*
 * Gives Kodein a reified type token for KariClubUseCase lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.profile.KariClubUseCase

class KariClubUseCaseType : TypeReference<KariClubUseCase>()
