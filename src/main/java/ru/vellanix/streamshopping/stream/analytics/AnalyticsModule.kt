/*
 * A Dagger module that provides a single Analytics instance per component, built from the injected
 * Context and this file's API key constant.
 */
package ru.vellanix.streamshopping.stream.analytics

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

private const val API_KEY = "YOUR_APPMETRICA_API_KEY"

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalytics(context: Context): Analytics {
        return Analytics(context, API_KEY)
    }

}
