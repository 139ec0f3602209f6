/*
 * Builds gallery page lists from product media and styles a text label from a fashion line. Both
 * gallery builders add one image page from the preview when no media pages exist, using an empty
 * string if the preview is null, so the result always holds at least one page.
 */
package ru.velvovex.android.domain.model.interfaces

import android.view.View
import android.widget.TextView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.interfaces.DetailedProductInfo.FashionLine
import ru.velvovex.android.presentation.common.castom.RoundFillDrawable
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage.MediaType
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.parseHex

/**
 * Videos come first, then photos, each in source order; video pages carry their preview and the
 * media's autoPlayVideo flag.
 */
fun Media.toGalleryPages(): ArrayList<GalleryPage> =
    ArrayList<GalleryPage>().apply {
        addAll(video.map { GalleryPage(it.video, MediaType.VIDEO, it.preview, autoPlayVideo) })
        addAll(photo.map { GalleryPage(it, MediaType.IMAGE) })
        // Checked after both addAll calls, so the fallback appears only with no videos and no
        // photos.
        if (isEmpty()) {
            add(GalleryPage(preview ?: "", MediaType.IMAGE))
        }
    }

/**
 * Only photos are read here, so no video pages are produced.
 */
fun ProductSmall.Media.toGalleryPages(): ArrayList<GalleryPage> =
    ArrayList<GalleryPage>().apply {
        addAll(photo.map { GalleryPage(it, MediaType.IMAGE) })
        if (isEmpty()) {
            add(GalleryPage(preview ?: "", MediaType.IMAGE))
        }
    }

/**
 * Shows the label only when the fashion line exists and its name, background and text colour are
 * all non-blank; otherwise hides it with GONE.
 */
fun TextView.displayFashionLine(fashionLine: FashionLine?, radius: Float) {
    if (fashionLine != null && !fashionLine.backgroundColor.isNullOrBlank() &&
        !fashionLine.name.isNullOrBlank() && !fashionLine.textColor.isNullOrBlank()
    ) {
        visibility = View.VISIBLE
        text = fashionLine.name
        // If parseHex gives null, the current text colour is kept.
        fashionLine.textColor.parseHex()?.let { setTextColor(it) }
        // A null from parseHex falls back to the collectionDefaultBg resource colour, asserted
        // non-null.
        background = RoundFillDrawable(
            color = fashionLine.backgroundColor.parseHex()
                ?: color(R.color.collectionDefaultBg)!!,
            radius = radius
        )
    } else {
        visibility = View.GONE
    }
}
