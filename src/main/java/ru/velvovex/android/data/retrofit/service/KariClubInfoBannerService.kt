/*
 * Declares a single Retrofit call that fetches a list of banners for a location, a client value
 * and a place name. All three are sent as query parameters.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.kari_club_info.KariClubInfoBannersResponse

interface KariClubInfoBannerService {
    /**
     * The leading slash resolves against the host root and drops the base URL's path. With a base
     * path of /api/ the request goes to /mobile/v1/banners, where a relative path would give
     * /api/v1/banners.
     */
    @GET("/mobile/v1/banners")
    suspend fun getBannerKariClub(
        @Query("locationId") locationId: String,
        @Query("client") client: String,
        @Query("placeName") placeName: String,
    ): Response<ApiResponse<List<KariClubInfoBannersResponse>>>
}
