/*
 * Retrofit API with a single PUT to the v2 basket path that sends a product update and returns the
 * wrapped Basket.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import ru.velvovex.android.data.retrofit.request.basket.UpdateProductBasketBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.domain.model.basket.Basket

interface BasketApiService {

    @PUT("v2/client/basket")
    suspend fun updateInBasket(@Body body: UpdateProductBasketBody): Response<ApiResponse<Basket>>
}
