/*
 * Kodein type token for AnalyticService, kept as a class apart from AnalyticServiceTypeReference.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import org.kodein.di.TypeReference

import ru.velvovex.android.data.analytics.AnalyticService

class PresenterAnalyticServiceTypeReference : TypeReference<AnalyticService>()
