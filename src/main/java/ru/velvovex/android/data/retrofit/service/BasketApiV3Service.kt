/*
 * Declares the Retrofit endpoints for the version-3 basket and checkout flow. A Retrofit instance
 * builds the implementation, and each suspend call makes one HTTP request. Calls under
 * v3/client/basket answer with a Basket, except the points search, which answers with a
 * PVZMapResponse. Calls under v3/client/order/split answer with a Preorder, and the two order
 * calls answer with a CreatedOrder. Every result is a Response, so an HTTP error status comes back
 * as a value the caller must check rather than as a thrown exception. The paths have no leading
 * slash, so they resolve against the base URL's own path.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.velvovex.android.data.retrofit.request.basket_v3.AddItemToBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ApplyCouponsBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ApplyPromocodesBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ChangeChargeBasketBonusesV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ChangeChargeBonusesV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ChangeItemCountV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ChangePaymentTypeBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ChangePromocodeV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.ChangeUserNameForRussianPostBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.CreateOrderBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.CreateQuickOrderV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.DeleteItemBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.PersonalCouponsPreorderV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.PostDeliveryAddressBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.SelectItemBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.SelectParcelOfficeBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.SelectStoreBasketV3Body
import ru.velvovex.android.data.retrofit.request.basket_v3.SetDeliveryMethodBasketV3Body
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.PVZMapPointsBody
import ru.velvovex.android.data.retrofit.response.PVZMapResponse
import ru.velvovex.android.data.retrofit.response.client_order.CreatedOrder
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.preorder.Preorder

/**
 * Basket of the current client (or guest) and the split order (preorder) made from it; every call
 * answers with the whole updated basket or preorder.
 */
interface BasketApiV3Service {

    /**
     * The location goes in the query string, so locationId=42 gives
     * v3/client/basket?locationId=42; this call reads the basket and sends no body.
     */
    @GET("v3/client/basket")
    suspend fun getBasket(@Query("locationId") locationId: String): Response<ApiResponse<Basket>>

    @POST("v3/client/basket/item")
    suspend fun addItemToBasket(@Body body: AddItemToBasketV3Body): Response<ApiResponse<Basket>>

    @PUT("v3/client/basket/item/count")
    suspend fun changeItemCount(@Body body: ChangeItemCountV3Body): Response<ApiResponse<Basket>>

    @HTTP(method = "DELETE", path = "v3/client/basket/item", hasBody = true)
    suspend fun deleteItemFromBasket(@Body body: DeleteItemBasketV3Body): Response<ApiResponse<Basket>>

    @PUT("v3/client/basket/item/select")
    suspend fun selectItem(@Body body: SelectItemBasketV3Body): Response<ApiResponse<Basket>>

    @PUT("v3/client/basket/promocodes")
    suspend fun applyPromocodesForBasket(@Body body: ApplyPromocodesBasketV3Body): Response<ApiResponse<Basket>>

    @PUT("v3/client/basket/coupons")
    suspend fun applyCouponsForBasket(@Body body: ApplyCouponsBasketV3Body): Response<ApiResponse<Basket>>

    @PUT("v3/client/basket/bonuses")
    suspend fun changeChargeBasketBonuses(@Body body: ChangeChargeBasketBonusesV3Body): Response<ApiResponse<Basket>>

    /**
     * Although this only reads, it answers with a whole Basket, so the delivery methods arrive
     * inside the basket model and not as a separate list.
     */
    @GET("v3/client/basket/delivery/methods")
    suspend fun getDeliveryMethods(@Query("locationId") locationId: String): Response<ApiResponse<Basket>>

    @PUT("v3/client/basket/delivery/method")
    suspend fun setDeliveryMethod(@Body body: SetDeliveryMethodBasketV3Body): Response<ApiResponse<Basket>>

    @PUT("v3/client/basket/delivery/store")
    suspend fun selectStore(@Body body: SelectStoreBasketV3Body): Response<ApiResponse<Basket>>

    /**
     * Unlike the item deletion, this DELETE sends no body: both keys go in the query string, as in
     * ?locationId=1&iStoreId=7.
     */
    @DELETE("v3/client/basket/delivery/store")
    suspend fun resetStoreForPickupDelivery(
        @Query("locationId") locationId: String,
        @Query("iStoreId") iStoreId: String
    ): Response<ApiResponse<Basket>>

    /**
     * A POST even though it only fetches points, because the search parameters travel in the
     * PVZMapPointsBody; it answers with a PVZMapResponse instead of a Basket.
     */
    @POST("v3/client/basket/delivery/points")
    suspend fun getPVZMapPoints(@Body body: PVZMapPointsBody): Response<ApiResponse<PVZMapResponse>>

    @PUT("v3/client/basket/delivery/parcel-office")
    suspend fun choseParcelOffice(@Body body: SelectParcelOfficeBasketV3Body): Response<ApiResponse<Basket>>

    /**
     * Takes only the location, unlike the store reset, so the query names no point.
     */
    @DELETE("v3/client/basket/delivery/parcel-office")
    suspend fun resetParcelOfficePoint(@Query("locationId") locationId: String): Response<ApiResponse<Basket>>

    @PUT("v3/client/basket/delivery/post-address")
    suspend fun chosePostDeliveryAddress(@Body body: PostDeliveryAddressBasketV3Body): Response<ApiResponse<Basket>>

    /**
     * From here on the calls change the split order and answer with the updated Preorder, so a
     * caller holding a Basket gets a different model back.
     */
    @PUT("v3/client/order/split/payment-type")
    suspend fun changePaymentType(@Body body: ChangePaymentTypeBasketV3Body): Response<ApiResponse<Preorder>>

    @PUT("v3/client/order/split/coupons")
    suspend fun changePersonalCoupons(@Body body: PersonalCouponsPreorderV3Body): Response<ApiResponse<Preorder>>

    @PUT("v3/client/order/split/promocodes")
    suspend fun applyPromocode(@Body body: ChangePromocodeV3Body): Response<ApiResponse<Preorder>>

    @PUT("v3/client/order/split/bonuses")
    suspend fun changeChargeBonuses(@Body body: ChangeChargeBonusesV3Body): Response<ApiResponse<Preorder>>

    @PUT("v3/client/order/split/receiver")
    suspend fun changeUserNameForRussianPost(
        @Body body: ChangeUserNameForRussianPostBasketV3Body
    ): Response<ApiResponse<Preorder>>

    /**
     * Answers with a CreatedOrder, not a basket or preorder; a failed status still arrives inside
     * the Response.
     */
    @POST("v3/client/order")
    suspend fun createOrder(@Body body: CreateOrderBasketV3Body): Response<ApiResponse<CreatedOrder>>

    /**
     * Posts to its own quick path with its own body type, and also answers with a CreatedOrder.
     */
    @POST("v3/client/order/quick")
    suspend fun createQuickOrder(@Body body: CreateQuickOrderV3Body): Response<ApiResponse<CreatedOrder>>
}
