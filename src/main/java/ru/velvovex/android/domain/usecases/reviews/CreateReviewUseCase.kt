/*
 * Submits a new review after making sure each photo and video it lists is hosted. Entries whose
 * path contains the CDN host are kept, and the rest are uploaded through the image and video
 * upload use cases. The rebuilt media and a checked colour are then sent to the reviews API, and
 * its parsed string result is returned.
 */
package ru.velvovex.android.domain.usecases.reviews

import ru.velvovex.android.data.retrofit.request.reviews.NewReviewModel
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ReviewsApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.UploadImageUseCase
import ru.velvovex.android.domain.usecases.UploadVideoUseCase

class CreateReviewUseCase(
    private val api: ReviewsApiService,
    private val uploadImageUseCase: UploadImageUseCase,
    private val uploadVideoUseCase: UploadVideoUseCase,
) : UseCase<NewReviewModel, String> {

    override suspend fun execute(params: NewReviewModel): String {
        // These lists collect the final media with hosted entries added first, so photos [local1,
        // cdnA] end up as [cdnA, upload(local1)].
        val photo = arrayListOf<String>()
        val video = arrayListOf<NewReviewModel.VideoData>()

        // Media already hosted on the CDN is kept as is; everything else is uploaded first
        params.media?.photo?.let { images ->
            photo.addAll(images.filter { it.contains("cdn.shop-api.example") })
        }

        params.media?.video?.let { videos ->
            video.addAll(videos.filter { it.video.contains("cdn.shop-api.example") })
        }

        params.media?.photo?.let { images ->
            images.filter { !it.contains("cdn.shop-api.example") }.forEach { path ->
                photo.add(uploadImageUseCase.execute(path))
            }
        }

        // A non-hosted video needs both its preview image and its video file uploaded; an upload
        // that throws ends execute before any review is sent.
        params.media?.video?.let { videos ->
            videos.filter { !it.video.contains("cdn.shop-api.example") }.forEach { video1 ->
                video.add(
                    NewReviewModel.VideoData(
                        uploadImageUseCase.execute(video1.preview), uploadVideoUseCase.execute(video1.video)
                    )
                )
            }
        }

        // Empty lists are sent as null media fields, and a productColor that fails isValid() is
        // sent as null.
        return api.newReview(
            params.copy(
                media = NewReviewModel.Media(
                    photo.takeIf { it.isNotEmpty() },
                    video.takeIf { it.isNotEmpty() }),
                productColor = params.productColor?.takeIf { it.isValid() }
            )
        ).parse()
    }
}
