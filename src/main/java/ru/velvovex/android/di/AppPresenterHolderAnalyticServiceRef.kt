/*
 * Kodein type token for AnalyticService, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.analytics.AnalyticService

class AppPresenterHolderAnalyticServiceRef : TypeReference<AnalyticService>()
