/*
 * Declares the multipart upload of a single goods image, where the caller builds the
 * MultipartBody.Part, including its form field name and media type.
 */
package ru.velvovex.android.data.retrofit.service

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.UploadPhotoResponse

interface UploadApiService {

    @Multipart
    @POST("v1/goods/upload/image")
    suspend fun uploadPhoto(
        @Part image: MultipartBody.Part
    ): Response<ApiResponse<UploadPhotoResponse>>

}
