/*
 * Prepares an edited review for the API. Each photo or video whose URL already contains the CDN
 * host is kept, and every other one is uploaded first and replaced by the returned URL. The
 * product color loses its first property and is dropped if invalid. The rebuilt model is then sent
 * with updateReview, and its response is parsed into the returned string.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.request.reviews.NewReviewModel
import ru.velvovex.android.data.retrofit.request.reviews.UpdateReviewModel
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.UploadImageUseCase
import ru.velvovex.android.domain.usecases.UploadVideoUseCase

class UpdateReviewUseCase(
    private val api: ReviewsApiService,
    private val uploadImageUseCase: UploadImageUseCase,
    private val uploadVideoUseCase: UploadVideoUseCase,
) : UseCase<UpdateReviewModel, String> {

    override suspend fun execute(params: UpdateReviewModel): String {
        // Uploads run one after another and all finish before the request is sent; a null photo or
        // video list becomes an empty list here.
        val photoList = makePhotoList(params)
        val videoList = makeVideoList(params)
        // Null stays null, and a color that fails isValid after the copy is sent as null rather
        // than rejected.
        val checkedProductColor = params.productColor?.copy(null)?.takeIf { it.isValid() }
        val updateReview = params.copy(photo = photoList, video = videoList, productColor = checkedProductColor)
        val response = api.updateReview(updateReview)
        return response.parse()
    }

    // Files already on the CDN are kept as they are, the rest are uploaded first
    private suspend fun makePhotoList(params: UpdateReviewModel): ArrayList<String> {
        val photoFiles = arrayListOf<String>()
        params.photo?.filter { it.contains("cdn.api.shop.example") }?.let {
            photoFiles.addAll(it)
        }
        // Kept URLs are added before uploaded ones, so a list [local, cdn] comes back as [cdn,
        // uploaded].
        params.photo?.filter { !it.contains("cdn.api.shop.example") }?.forEach {
            photoFiles.add(uploadImageUseCase.execute(it))
        }
        return photoFiles
    }

    private suspend fun makeVideoList(params: UpdateReviewModel): ArrayList<NewReviewModel.VideoData> {
        val videoFiles = arrayListOf<NewReviewModel.VideoData>()
        params.video?.filter { it.video.contains("cdn.api.shop.example") }?.let {
            videoFiles.addAll(it)
        }
        params.video?.filter { !it.video.contains("cdn.api.shop.example") }?.forEach {
            val uploadedPreviewUrl = uploadImageUseCase.execute(it.preview)
            val uploadedVideoUrl = uploadVideoUseCase.execute(it.video)
            videoFiles.add(NewReviewModel.VideoData(uploadedPreviewUrl, uploadedVideoUrl))
        }
        return videoFiles
    }
}
