/*
 * Kodein type token for AnalyticService, fourth argument of
 * RemoveProductFromFavoritesUseCaseProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.analytics.AnalyticService

class RemoveProductFromFavoritesUseCaseAnalyticServiceTypeRef : TypeReference<AnalyticService>()
