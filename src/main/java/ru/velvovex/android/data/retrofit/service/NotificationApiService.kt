/*
 * Declares the Retrofit calls for client messages: a paged list filtered by country and type, and
 * a count for a country. Both return the shared ApiResponse wrapper around domain models.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.domain.model.notification.NotificationCount
import ru.velvovex.android.domain.model.notification.NotificationPage
import ru.velvovex.android.domain.model.notification.NotificationType

interface NotificationApiService {

    /**
     * The NotificationType enum is turned into text by Retrofit's string converter. That converter
     * is toString() unless a converter factory supplies another, so by default the enum's name is
     * sent.
     */
    @GET("v1/client/messages")
    suspend fun getNotifications(
        @Query("country") country: String,
        @Query("type") type: NotificationType,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ApiResponse<NotificationPage>>

    @GET("v1/client/messages/count")
    suspend fun getNotificationCount(@Query("country") country: String): Response<ApiResponse<NotificationCount>>
}
