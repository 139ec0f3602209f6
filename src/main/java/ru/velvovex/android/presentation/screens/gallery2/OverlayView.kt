/*
 * A transparent layer over the gallery viewer holding a page indicator, a close area, a play
 * button and a set-promo-video button. setup runs once with the whole list, and update then runs
 * for the start page and on every page change. The buttons only call the onClose, onPressVideo and
 * onSetPromoVideo callbacks that the owner assigns.
 */
package ru.velvovex.android.presentation.screens.gallery2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import me.relex.circleindicator.CircleIndicator
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onClose: () -> Unit = {}
    var onPressVideo: (GalleryPage) -> Unit = {}
    var onSetPromoVideo: (Int) -> Unit = {}

    init {
        View.inflate(context, R.layout.layout_gallery2, this)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setup(pages: List<GalleryPage>, startIndex: Int) {
        // There is one indicator dot per page, and the promo button is shown only when at least
        // one page is a video.
        findViewById<CircleIndicator>(R.id.galleryIndicator).createIndicators(pages.size, startIndex)
        val setPromoVideoButton = findViewById<View>(R.id.toSetPromoVideo)
        if (pages.any { it.type == GalleryPage.MediaType.VIDEO }) setPromoVideoButton.show() else setPromoVideoButton.hide()
    }

    fun update(page: GalleryPage, index: Int) {

        findViewById<CircleIndicator>(R.id.galleryIndicator).animatePageSelected(index)
        val closeArea = findViewById<View>(R.id.galleryCloseArea)
        closeArea.setOnDebouncedClickListener { onClose() }

        val playVideoButton = findViewById<View>(R.id.toPlayVideo)
        playVideoButton.isVisible = page.type == GalleryPage.MediaType.VIDEO
        // This listener is bound again on each update so that the click passes the page now on
        // screen.
        findViewById<View>(R.id.toPlayVideo).setOnDebouncedClickListener { onPressVideo(page) }
        // Position 0 is the first video when the viewer lists videos first, as Gallery2Viewer
        // does.
        findViewById<View>(R.id.toSetPromoVideo).setOnDebouncedClickListener { onSetPromoVideo(0) }
    }
}
