/*
 * Declares the Retrofit calls that resolve location. The app's own API supplies the list of cities
 * and a single resolved City. A raw request body goes to an external geolocation endpoint, and its
 * result is read without the ApiResponse wrapper the other calls use. Nullable query arguments are
 * left out of the URL when null, so the same call can be made with or without coordinates.
 */
package ru.velvovex.android.data.retrofit.service

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.CitiesResponse
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.model.geoservice.YandexLocationResult

interface LocationApiService {

    /**
     * Passing null for lat and lng omits both, so the request sends only country. For example,
     * (null, null, "X") yields ?country=X.
     */
    @GET("v1/client/cities")
    suspend fun getCities(
        @Query("lat") lat: Float?,
        @Query("lng") lng: Float?,
        @Query("country") country: String
    ): Response<ApiResponse<CitiesResponse>>

    // Absolute URL: this request bypasses the API base URL
    @POST("https://api.lbs.yandex.net/geolocation")
    suspend fun getYandexLocation(@Body body: RequestBody): Response<YandexLocationResult>

    /**
     * Every lookup key defaults to null and is then omitted, so callers pass only the keys they
     * have. Country has no default and must be given explicitly, although null still drops it. The
     * query name IP is sent in upper case exactly as written.
     */
    @GET("v1/client/location")
    suspend fun getLocation(
        @Query("kladrId") kladrId: String? = null,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
        @Query("IP") ip: String? = null,
        @Query("country") country: String?
    ): Response<ApiResponse<City>>
}
