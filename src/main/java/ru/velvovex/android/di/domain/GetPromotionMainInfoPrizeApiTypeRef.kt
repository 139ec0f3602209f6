/*
 * Gives Kodein a runtime type token for PrizeApiService through this subclass.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.PrizeApiService

class GetPromotionMainInfoPrizeApiTypeRef: TypeReference<PrizeApiService>()
