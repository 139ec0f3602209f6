/*
 * Describes a review submission payload. Media groups optional photo and video lists, and each
 * video is a preview and video pair. VideoData.build turns an attached review video into that
 * pair, or into null when no complete pair exists.
 */
package ru.velvovex.android.data.retrofit.request.reviews

import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.presentation.screens.attache_content.videos.AttachedPhotosPresenter

/**
 * Only productSize, productColor, media and accrueBonuses have defaults, so callers must always
 * pass isAnonymous and accordance, even when they are null.
 */
data class NewReviewModel(
    val articul: String,
    val evaluation: Int,
    val text: String,
    val purchaseType: String,
    val productName: String,
    val recommend: Boolean,
    val accordance: Review.Accordance?,
    val productSize: String? = null,
    val productColor: Review.ProductColor? = null,
    val media: Media? = null,
    val accrueBonuses: Boolean = false,
    val isAnonymous: Boolean?
) {
    data class Media(
        val photo: List<String>?,
        val video: List<VideoData>?
    )

    data class VideoData(
        val preview: String,
        val video: String
    ) {
        companion object {
            // Local files take priority; remote URLs are used when the files are missing.
            fun build(reviewVideo: AttachedPhotosPresenter.ReviewVideo?): VideoData? {
                // Both local paths must be non-empty; if either is missing, the code switches to
                // the URL pair as a whole and never mixes a file with a URL.
                return if (reviewVideo != null &&
                    reviewVideo.thumbnailFile?.absolutePath?.isNotEmpty() == true &&
                    reviewVideo.videoCompletedFile?.absolutePath?.isNotEmpty() == true
                ) {
                    VideoData(
                        preview = reviewVideo.thumbnailFile.absolutePath ?: "",
                        video = reviewVideo.videoCompletedFile?.absolutePath ?: ""
                    )
                } else if (reviewVideo != null &&
                    !reviewVideo.thumbnailUrl.isNullOrEmpty() &&
                    !reviewVideo.videoUrl.isNullOrEmpty()
                ) {
                    VideoData(
                        preview = reviewVideo.thumbnailUrl,
                        video = reviewVideo.videoUrl
                    )
                } else {
                    // Reached for a null input, or when neither pair is complete, for example a
                    // thumbnail file with only videoUrl set.
                    null
                }
            }
        }
    }
}
