/*
 * Volley calls parseNetworkResponse on a worker thread to turn the body bytes into a T, then calls
 * deliverResponse with the parsed value. Parsing uses the SDK component's shared Gson.
 */
package xyz.meltevo.dialog

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.JsonParseException
import java.nio.charset.Charset

/**
 * A Volley request whose response body is parsed with the SDK's Gson into responseClass.
 */
open class BaseRequest<T>(
    method: Int,
    url: String,
    private val responseClass: Class<*>,
    private val listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener
) : Request<T>(method, url, errorListener) {

    @Suppress("UNCHECKED_CAST")
    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return try {
            // The charset comes from the Content-Type header, with UTF-8 used when the header
            // names none.
            val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
            // The cast is unchecked, so responseClass must match T, or the mismatch only surfaces
            // where the value is used.
            val parsed = SDKComponent.getSdkComponent().gson.fromJson(json, responseClass) as T
            // The cache headers are parsed so Volley can store the entry under the server's
            // caching rules.
            Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: JsonParseException) {
            Response.error(ParseError(e))
        }
    }

    override fun deliverResponse(response: T) {
        // With a null listener, the parsed response is dropped.
        listener?.onResponse(response)
    }
}
