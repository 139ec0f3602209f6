/*
 * Type token that PromotionInfoRepositoryBinding passes to Kodein to resolve
 * GetProductsByArticulsUseCase.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase

class GetProductsByArticulsUseCaseTypeRef : TypeReference<GetProductsByArticulsUseCase>()
