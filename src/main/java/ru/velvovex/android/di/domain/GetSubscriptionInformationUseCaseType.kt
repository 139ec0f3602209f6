/*
 * Gives Kodein a reified type token for GetSubscriptionInformationUseCase bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.profile.GetSubscriptionInformationUseCase

class GetSubscriptionInformationUseCaseType : TypeReference<GetSubscriptionInformationUseCase>()
