/*
 * Captures PrizeApiService as a Kodein type token for
 * ConfirmPromotionParticipationUseCaseProvider's dependency lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.PrizeApiService

class ConfirmPromotionParticipationUseCaseProviderTypeRef : TypeReference<PrizeApiService>()
