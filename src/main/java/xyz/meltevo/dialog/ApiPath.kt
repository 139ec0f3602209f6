package xyz.meltevo.dialog

/**
 * Paths of the survey API, relative to the base URL. The {placeholders} are filled by UrlBuilder.
 */
enum class ApiPath(val value: String) {
    /**
     * With apiVersion 2, POST_VISITS becomes /v2/visits.
     */
    GET_CAMPAIGNS("/v{apiVersion}/campaigns?app={appId}&uid={uid}&lang={language}"),
    POST_ANSWERS("/v{apiVersion}/projects/{projectId}/answers"),
    POST_VISITS("/v{apiVersion}/visits"),
    POST_SCREENSHOTS("/v{apiVersion}/screenshots")
}

typealias UrlPath = ApiPath

typealias UrlBuilder = SdkUrlProvider.UrlBuilder

/**
 * Sets what one placeholder of the path is replaced with.
 */
fun UrlBuilder.urlWith(key: String, value: String) {
    // Setting the same key again overwrites its earlier value.
    replacements[key] = value
}
