/*
 * Resolves the base URL once: it uses the formatted token, falls back to the component's
 * apiBaseUrl when that is empty, and lets the uxfeedback.baseUrl system property override both.
 */
package xyz.meltevo.dialog

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SdkUrlProvider @Inject constructor(settings: SdkSettings) {
    val baseUrl: String
    val apiUrl: String

    init {
        var url = UrlFormatter.format(settings.getToken())
        if (url.isEmpty()) {
            url = SDKComponent.getSdkComponent().apiBaseUrl
        }
        baseUrl = System.getProperty("uxfeedback.baseUrl", url)
        apiUrl = SDKComponent.getSdkComponent().productId
    }

    class UrlBuilder(val base: String, val path: UrlPath) {
        val replacements = LinkedHashMap<String, String>()

        fun build(): String {
            var result = path.value
            // Replaces only the first match of each key, ignoring case, in insertion order; for
            // example "/a/{id}/{id}" with {id} -> 5 gives "/a/5/{id}".
            for ((key, value) in replacements) {
                result = result.replaceFirst(key, value, true)
            }
            return base + result
        }
    }
}
