/*
 * Gives Kodein a reified type token for GetReviewStatisticsForAllColors bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.reviews.GetReviewStatisticsForAllColors

class GetReviewStatisticsForAllColorsType : TypeReference<GetReviewStatisticsForAllColors>()
