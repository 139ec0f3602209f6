/*
 * A GET request to the built URL that parses the reply as GetCampaignsResponse and reports to the
 * given listeners.
 */
package xyz.meltevo.dialog

import com.android.volley.Request
import com.android.volley.Response
import feedback.shared.sdk.api.network.entities.GetCampaignsResponse

class JsonRequest<T>(
    url: UrlBuilder,
    listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener
) : BaseRequest<T>(
    Request.Method.GET,
    url.build(),
    GetCampaignsResponse::class.java,
    listener,
    errorListener
)
