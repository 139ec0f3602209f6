/*
 * Uploads a local video file through the same photo upload call that images use, and returns the
 * link from the parsed response.
 */
package ru.velvovex.android.domain.usecases

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.velvovex.android.data.retrofit.response.UploadPhotoResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.UploadApiService
import ru.velvovex.android.domain.base.UseCase

class UploadVideoUseCase(private val api: UploadApiService) : UseCase<String, String> {

    override suspend fun execute(params: String): String {
        val part = prepareFilePart(File(params))
        return api.uploadPhoto(part).parse<UploadPhotoResponse>().link
    }

    private fun prepareFilePart(file: File, partName: String = "image"): MultipartBody.Part {
        val requestFile = RequestBody.create("video/*".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }
}
