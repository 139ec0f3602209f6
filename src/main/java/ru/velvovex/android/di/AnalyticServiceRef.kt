/*
 * Captures AnalyticService as a runtime type token for Kodein by subclassing TypeReference.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.analytics.AnalyticService

class AnalyticServiceRef :
    TypeReference<AnalyticService>()
