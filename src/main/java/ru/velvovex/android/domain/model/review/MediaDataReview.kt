/*
 * Parcelable review media item in which image, preview and video may each be null.
 */
package ru.velvovex.android.domain.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaDataReview(
    val evaluation: String,
    val image: String?,
    val likesCount: Int,
    val preview: String?,
    val video: String?,
    val displayDuration: Long = 4000L
): Parcelable{

    /**
     * Counts as video whenever the video string is present, even if an image is also set.
     */
    val isVideo: Boolean
        get() = video != null
}
