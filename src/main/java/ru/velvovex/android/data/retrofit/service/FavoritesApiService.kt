/*
 * Declares the Retrofit endpoints for favorite items and favorite stores, and Retrofit builds the
 * implementation from the annotations. The four item calls share one path and differ only by HTTP
 * verb and body type. Each of them returns the same wrapped favorites type. The store calls use a
 * separate path: the list is paged through query parameters, and add and delete put the store id
 * into the path. Each call returns a Response, so HTTP errors arrive as a non-successful result
 * rather than as an exception.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.request.favorites.AddToFavoritesRequestBody
import ru.velvovex.android.data.retrofit.request.favorites.RemoveFromFavoritesRequestBody
import ru.velvovex.android.data.retrofit.request.favorites.UpdateFavoriteRequestBody
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.FavoritesResponse
import ru.velvovex.android.domain.network.kari_store.KariStoreAddFavResponse
import ru.velvovex.android.domain.network.kari_store.KariStorePageResponse

interface FavoritesApiService {
    @GET("v1/client/favorites")
    suspend fun getFavorites(): Response<ApiResponse<FavoritesResponse>>
    @POST("v1/client/favorites")
    suspend fun addFavorite(@Body body: AddToFavoritesRequestBody): Response<ApiResponse<FavoritesResponse>>
    @PUT("v1/client/favorites")
    suspend fun updateFavorite(@Body body: UpdateFavoriteRequestBody): Response<ApiResponse<FavoritesResponse>>
    @HTTP(method = "DELETE", path = "v1/client/favorites", hasBody = true)
    suspend fun removeFavorite(@Body body: RemoveFromFavoritesRequestBody): Response<ApiResponse<FavoritesResponse>>

    /**
     * Size and page go into the query string exactly as given. The page numbering base is set by
     * the server.
     */
    @GET("v1/favStores")
    suspend fun getFavoriteStores(
        @Query("country") country: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): Response<ApiResponse<KariStorePageResponse>>

    @POST("v1/favStores/{iStoreId}")
    suspend fun addStoreToFavorite(
        @Path("iStoreId") iStoreId: String
    ): Response<ApiResponse<KariStoreAddFavResponse>>

    /**
     * Uses the same path and response type as the add call, with only the verb changed. The id is
     * percent-encoded as one path segment, so a slash inside it cannot add segments.
     */
    @DELETE("v1/favStores/{iStoreId}")
    suspend fun deleteStoreFromFavorite(
        @Path("iStoreId") iStoreId: String
    ): Response<ApiResponse<KariStoreAddFavResponse>>
}
