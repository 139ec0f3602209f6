/*
 * Declares the Retrofit endpoints for categories, the catalog listing, brands, goods details,
 * delivery information, size data and reviews. Each suspend call makes one request and returns a
 * Response wrapping an ApiResponse, so an HTTP error status is a value to check, not an exception.
 * The endpoints span versions v1 to v3 under one base URL. Delivery information has two forms: the
 * v1 call answers with a single response object, and the v3 call answers with a list of items.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.velvovex.android.data.retrofit.request.catalog.CatalogRequestParams
import ru.velvovex.android.data.retrofit.request.catalog.GoodsDeliveryInformationRequestParams
import ru.velvovex.android.data.retrofit.request.catalog.GoodsDeliveryInformationRequestParamsV3
import ru.velvovex.android.data.retrofit.request.catalog.SizeRemnantsBody
import ru.velvovex.android.data.retrofit.request.product.CheckAvailableReviewForProduct
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.catalog.BrandsResponse
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponse
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryInformationResponse
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryInformationResponseItemV3
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.data.retrofit.response.catalog.SizeRemnantsResponse
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ProductShortAddressStorage
import ru.velvovex.android.domain.model.TableSizes

interface CatalogApiService {

    /**
     * The whole category tree of the location, flat; children name their parent.
     */
    @GET("v1/catalog/categories")
    suspend fun getCategories(@Query("locationId") locationId: String): Response<ApiResponse<List<Category>>>

    /**
     * The body is written by CatalogRequestParamsSerializer (conditions, filters, paging, sort).
     */
    @POST("v2/catalog")
    suspend fun getCatalog(@Body params: CatalogRequestParams): Response<ApiResponse<CatalogResponse>>

    /**
     * Paging goes in the query string, for example page=0&size=20. A null name leaves the name
     * parameter out entirely, so by default the request carries only page and size.
     */
    @GET("v1/catalog/brands")
    suspend fun getBrands(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("name") name: String? = null
    ): Response<ApiResponse<BrandsResponse>>

    /**
     * A list parameter is sent once per value; a null storesIds drops the parameter.
     */
    @GET("v2/goods/details")
    suspend fun getProductsDetailsByArticuls(
        @Query("locationId") locationId: String,
        @Query("articuls") articuls: List<String>,
        @Query("iStoreIds") storesIds: List<String>? = null
    ): Response<ApiResponse<List<Product>>>

    /**
     * The argument is called regionId here but is sent under the locationId key. The answer is a
     * list of products even though one barcode is passed.
     */
    @GET("v2/goods/details/barcode")
    suspend fun getProductsDetailsByBarcode(
        @Query("locationId") regionId: String,
        @Query("barcode") barcode: String
    ): Response<ApiResponse<List<Product>>>

    /**
     * All three parameters are non-null strings, so every request names exactly one store and one
     * articul.
     */
    @GET("v1/goods/short")
    suspend fun getShortProductDetails(
        @Query("locationId") locationId: String,
        @Query("articul") articul: String,
        @Query("iStoreId") storeId: String
    ): Response<ApiResponse<ProductShortAddressStorage>>

    /**
     * The v1 delivery call takes its parameters as a JSON body and answers with one
     * GoodsDeliveryInformationResponse.
     */
    @POST("v1/goods/delivery")
    suspend fun getGoodsDeliveryInformation(
        @Body params: GoodsDeliveryInformationRequestParams
    ): Response<ApiResponse<GoodsDeliveryInformationResponse>>

    /**
     * The v3 path takes its own body type and answers with a list of
     * GoodsDeliveryInformationResponseItemV3 instead of a single object.
     */
    @POST("v3/goods/delivery")
    suspend fun getGoodsDeliveryInformationV3(
        @Body body: GoodsDeliveryInformationRequestParamsV3
    ): Response<ApiResponse<List<GoodsDeliveryInformationResponseItemV3>>>

    @POST("v1/goods/sizes/remnants")
    suspend fun getRecommendsSizeRemnants(
        @Body request: SizeRemnantsBody
    ): Response<ApiResponse<List<SizeRemnantsResponse.Data>>>

    @GET("v1/goods/table-sizes")
    suspend fun getTableSizes(
        @Query("locationId") locationId: String,
        @Query("articul") articul: String
    ): Response<ApiResponse<TableSizes>>

    /**
     * The only call in this interface with neither query parameters nor a body; it answers with a
     * list of ProductReviewInfo.
     */
    @GET("v1/client/goods/for/reviews")
    suspend fun getGoodsForReviews(): Response<ApiResponse<List<ProductReviewInfo>>>

    /**
     * Answers with an error when the client may not review the product.
     */
    @POST("v1/goods/review/available")
    suspend fun toCheckAvailableReview(
        @Body body: CheckAvailableReviewForProduct
    ): Response<ApiResponse<Any>>
}
