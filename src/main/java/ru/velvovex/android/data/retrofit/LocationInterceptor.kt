/*
 * Interceptor that treats status 580 as a stale location id, fetches a fresh id through
 * GetLocationUseCase and retries the request once with it. The invalid flag in LocationRepo is
 * shared across concurrent calls: each failing call sets it, and the class-wide lock lets only the
 * first thread inside refetch, while later ones find it cleared and just retry with the stored id.
 */
package ru.velvovex.android.data.retrofit

import com.google.gson.Gson

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.network.GetLocationUseCase

private const val LOCATION_ID_ERROR = 580

class LocationInterceptor(
    private val baseUrl: String,
    private val getClient: () -> OkHttpClient,
    private val gson: Gson,
    private val locationRepo: LocationRepo,
    private val getLocationUseCase: GetLocationUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == LOCATION_ID_ERROR) {
            locationRepo.locationIdInvalid = true
            updateLocationId(locationRepo)
            if (!locationRepo.locationIdInvalid) {
                // If a location id was passed in the query, replace it with the new one
                var url = request.url
                // Only the locationId query parameter is rewritten; a request carrying the id
                // elsewhere is retried unchanged.
                if (url.queryParameter("locationId") != null) {
                    val newUrl = url.newBuilder().setQueryParameter("locationId", locationRepo.locationId)
                    url=newUrl.build()
                }
                // The first response is closed before the retry proceeds, as OkHttp requires.
                response.close()
                return chain.proceed(
                        request.newBuilder()
                        .url(url)
                        .build())
            }
        }
        return response
    }

    private fun updateLocationId(locationRepo: LocationRepo) {
        synchronized(LocationInterceptor::class.java) {
            if (locationRepo.locationIdInvalid) {
                // runBlocking stalls this network thread until the use case returns; if it throws,
                // the flag stays set and the exception leaves intercept.
                locationRepo.locationId = runBlocking { getLocationUseCase.execute() }.locationId
                locationRepo.locationIdInvalid = false
            }
        }
    }
}
