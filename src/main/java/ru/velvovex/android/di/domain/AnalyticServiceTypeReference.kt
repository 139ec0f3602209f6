/*
 * Subclassing TypeReference fixes AnalyticService as a type token for Kodein lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.analytics.AnalyticService

internal class AnalyticServiceTypeReference : TypeReference<AnalyticService>()
