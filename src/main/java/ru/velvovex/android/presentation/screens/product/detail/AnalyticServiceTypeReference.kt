/*
 * Subclasses Kodein's TypeReference to capture the AnalyticService type for dependency lookup.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference
import ru.velvovex.android.data.analytics.AnalyticService

class AnalyticServiceTypeReference : TypeReference<AnalyticService>()
