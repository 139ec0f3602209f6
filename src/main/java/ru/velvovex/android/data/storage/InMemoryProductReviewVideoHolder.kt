/*
 * Stores the review videos attached so far and frees their thumbnails on clear.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.presentation.screens.attache_content.videos.AttachedPhotosPresenter

class InMemoryProductReviewVideoHolder {

    private var videos: ArrayList<AttachedPhotosPresenter.ReviewVideo>? = null

    fun put(videos: List<AttachedPhotosPresenter.ReviewVideo>) {
        // Copying into a new list means later changes to the caller's list do not reach this
        // holder.
        this.videos = ArrayList(videos)
    }

    /**
     * When nothing is stored, a fresh empty list is returned, and writes to it are not kept.
     */
    fun get() = videos ?: ArrayList()

    fun clear() {
        videos?.forEach {
            // Recycled bitmaps must not be drawn again, even from a list returned by an earlier
            // get.
            it.thumbnailBitmap?.recycle()
        }
        System.gc()
        videos = null
    }
}
