/*
 * Uploads a local image file as a multipart form part and returns the link from the parsed upload
 * response.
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

class UploadImageUseCase(private val api: UploadApiService): UseCase<String, String> {

    /**
     * Takes a local file path; the returned link comes from the upload response.
     */
    override suspend fun execute(params: String): String {
            val part = prepareFilePart(File(params))
            return api.uploadPhoto(part).parse<UploadPhotoResponse>().link
    }

    private fun prepareFilePart(file: File, partName: String = "image"): MultipartBody.Part {
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }
}
