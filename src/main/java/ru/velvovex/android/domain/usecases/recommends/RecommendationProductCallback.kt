/*
 * Resumes a suspended recommendation request with a ProductsWrapper built from the parsed reply's
 * title and its products, which get delivery info and are then converted by toProductSmall.
 */
package ru.velvovex.android.domain.usecases.recommends

import com.evvivio.Api
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

class RecommendationProductCallback(
    private val continuation: Continuation<REESMediator.ProductsWrapper>,
    private val mediator: REESMediator,
) : Api.OnApiCallbackListener() {

    override fun onError(code: Int, msg: String?) {
        // An error yields a wrapper with no title and an empty list, so the caller gets no
        // exception.
        continuation.resume(REESMediator.ProductsWrapper(null, emptyList()))
    }

    override fun onSuccess(response: JSONObject?) {
        val recommendsResponse =
            mediator.gson.fromJson("$response", REESMediator.RecommendsResponse::class.java)
        mediator.fillDeliveryInfoForProductCard(recommendsResponse.recommends)
        val data = mediator.toProductSmall(recommendsResponse!!)
        continuation.resume(REESMediator.ProductsWrapper(recommendsResponse.title, data))
    }
}
