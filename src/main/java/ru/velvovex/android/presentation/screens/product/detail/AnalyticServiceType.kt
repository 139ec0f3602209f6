/*
 * Kodein type token that carries AnalyticService for lookups by its generic type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.data.analytics.AnalyticService

class AnalyticServiceType : TypeReference<AnalyticService>()
