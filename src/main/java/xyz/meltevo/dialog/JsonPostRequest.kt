/*
 * Sends a POST to the built URL, with the body object serialized by the SDK's Gson.
 */
package xyz.meltevo.dialog

import com.android.volley.Request
import com.android.volley.Response

/**
 * A POST whose body is the given object as JSON.
 */
open class JsonPostRequest<T>(
    url: UrlBuilder,
    private val body: Any,
    responseClass: Class<T>,
    listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener
) : BaseRequest<T>(Request.Method.POST, url.build(), responseClass, listener, errorListener) {

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * Serialized again on each call, in UTF-8 to match the declared charset.
     */
    override fun getBody(): ByteArray =
        SDKComponent.getSdkComponent().gson.toJson(body).toByteArray(Charsets.UTF_8)
}
