/*
 * Subclassing Kodein's TypeReference keeps AnalyticServiceImpl visible as a generic type at
 * runtime.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.analytics.AnalyticServiceImpl

class AnalyticServiceImplRef :
    TypeReference<AnalyticServiceImpl>()
