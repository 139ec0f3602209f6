package xyz.meltevo.dialog

import com.android.volley.Response
import feedback.shared.sdk.api.network.entities.PostScreenshotResponse
import feedback.shared.sdk.api.network.entities.ScreenshotResult

/**
 * Posts one screenshot as JSON.
 */
class PostScreenshotRequest(
    screenshotResult: ScreenshotResult,
    url: UrlBuilder,
    listener: Response.Listener<PostScreenshotResponse>,
    errorListener: Response.ErrorListener
) : JsonPostRequest<PostScreenshotResponse>(
    url,
    screenshotResult,
    PostScreenshotResponse::class.java,
    listener,
    errorListener
)
