/*
 * Captures PrizeApiService as a Kodein type token for RejectQrCodeUseCaseProvider's lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.PrizeApiService

class RejectQrCodeUseCaseProviderTypeRef : TypeReference<PrizeApiService>()
