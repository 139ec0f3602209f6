/*
 * Holds one gallery item's URL, media kind and optional video thumbnail, and can wrap itself into
 * a cover that pairs a page with up to two products.
 */
package ru.velvovex.android.presentation.common.castom.gallery.model

import java.io.Serializable
import ru.velvovex.android.domain.model.ProductSmall

data class GalleryPage(
    val url: String,
    val type: MediaType,
    val videoThumb: String = "",
    val autoPlayVideo: Boolean = false,
) : Serializable {

    /**
     * Both product slots stay null in the cover built here.
     */
    fun toGalleryPageCover() = GalleryPageCover(this, null, null)
    data class GalleryPageCover(
        val page: GalleryPage?,
        val productFromSet1: ProductSmall?,
        val productFromSet2: ProductSmall?,
    )

    enum class MediaType {
        IMAGE, VIDEO, PROGRESS_INDICATOR
    }
}
