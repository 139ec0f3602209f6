/*
 * Type token that PromotionInfoRepositoryBinding passes to Kodein to look up
 * GetPromotionPrizeHistoryUseCase.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.prizes.GetPromotionPrizeHistoryUseCase

class GetPromotionPrizeHistoryUseCaseTypeRef : TypeReference<GetPromotionPrizeHistoryUseCase>()
