/*
 * Kodein type token for GetReviewsUseCase, resolved by ProductInfoRepositoryFactory.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.reviews.GetReviewsUseCase

class GetReviewsUseCaseReference : TypeReference<GetReviewsUseCase>()
