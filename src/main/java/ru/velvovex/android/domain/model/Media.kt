/*
 * Parcelable media set of an optional preview, photo strings and videos, each video carrying its
 * own preview and autoplay flag.
 */
package ru.velvovex.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
        val preview: String?,
        val photo: List<String>,
        val video: List<Video>,
        val autoPlayVideo: Boolean = false
) : Parcelable {

    /**
     * Counts as non-empty when any photo or video exists or the preview is neither null nor empty.
     */
    fun isNotEmpty() = photo.isNotEmpty() ||
            video.isNotEmpty() ||
            !preview.isNullOrEmpty()

    @Parcelize
    data class Video(
            val preview: String,
            val video: String,
            val autoPlayVideo: Boolean
    ) : Parcelable
}
