/*
 * Kodein type token for GetReviewStatisticsForAllColors, resolved by ProductInfoRepositoryFactory
 * when building the repository.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.reviews.GetReviewStatisticsForAllColors

class GetReviewStatisticsForAllColorsReference : TypeReference<GetReviewStatisticsForAllColors>()
