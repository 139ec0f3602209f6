/*
 * Completes a suspended full search by parsing the JSON reply with the mediator's Gson into a
 * SearchResponse. Its filter items are then re-sorted by the mediator's helpers, by count and then
 * by name for seasons and completeness. Price bounds are copied onto the filters and delivery info
 * is filled on the products before the coroutine resumes. An error resumes it with an exception
 * instead.
 */
package ru.velvovex.android.domain.usecases.recommends

import com.evvivio.Api
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject
import ru.velvovex.android.domain.model.catalog.CatalogFilters

class FullSearchCallback(
    private val continuation: Continuation<REESMediator.SearchResponse>,
    private val mediator: REESMediator,
) : Api.OnApiCallbackListener() {
    override fun onSuccess(response: JSONObject?) {
        val searchResponse =
            mediator.gson.fromJson("$response", REESMediator.SearchResponse::class.java)
        searchResponse.filters?.items
        searchResponse.filters?.items?.let {
            mediator.sortFiltersByCount(it)
        }
        searchResponse.filters?.items?.let {
            mediator.sortFiltersByName(it, CatalogFilters.Type.SEASONS)
        }
        searchResponse.filters?.items?.let {
            mediator.sortFiltersByName(it, CatalogFilters.Type.COMPLETENES)
        }

        // A range is kept only when both min and max are set; otherwise availablePrices becomes
        // null.
        searchResponse.filters?.let { filters ->
            filters.availablePrices =
                searchResponse.priceRange?.takeIf { it.max != null && it.min != null }
        }

        mediator.fillDeliveryInfoForProductCard(searchResponse.products)
        continuation.resume(searchResponse)
    }

    override fun onError(code: Int, msg: String?) {
        continuation.resumeWithException(RuntimeException("Rees full search error code = $code, msg=$msg"))
    }
}
