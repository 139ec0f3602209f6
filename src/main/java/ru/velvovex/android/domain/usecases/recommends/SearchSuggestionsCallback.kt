/*
 * Completes a suspended blank search by parsing the reply into a SearchResponse with the
 * mediator's Gson, or by resuming with a RuntimeException on error. Unlike the full search,
 * filters are not re-sorted and no delivery info is filled.
 */
package ru.velvovex.android.domain.usecases.recommends

import com.evvivio.Api
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject

class SearchSuggestionsCallback(
    private val continuation: Continuation<REESMediator.SearchResponse?>,
    private val mediator: REESMediator,
) : Api.OnApiCallbackListener() {
    override fun onSuccess(response: JSONObject?) {
        val searchResponse =
            mediator.gson.fromJson("$response", REESMediator.SearchResponse::class.java)

        // Price bounds are copied only when both min and max are present.
        searchResponse.filters?.let { filters ->
            filters.availablePrices =
                searchResponse.priceRange?.takeIf { it.max != null && it.min != null }
        }

        continuation.resume(searchResponse)
    }

    override fun onError(code: Int, msg: String?) {
        continuation.resumeWithException(RuntimeException("Rees blank search error code = $code, msg=$msg"))
    }
}
