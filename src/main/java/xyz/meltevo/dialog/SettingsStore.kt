package xyz.meltevo.dialog

import android.content.Context

/**
 * Holds the survey API client, set up with the URLs of the settings and the application context.
 */
class SettingsStore(urlProvider: SdkUrlProvider, val apiClient: ApiClient, context: Context) {
    /**
     * Each store builds its own client from the URL provider and context passed in.
     */
    internal val api = FeedbackApiClient().apply {
        urlBuilder = urlProvider
        applicationContext = context
    }
}
