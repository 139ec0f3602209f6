/*
 * Shows the gallery pages full screen in a StfalconImageViewer, with an OverlayView drawn on top,
 * and takes both down on close. show reorders the pages, builds the overlay, then builds the
 * viewer and sends each page change to the overlay. The overlay's callbacks come back here to
 * close the viewer, jump to a position or open the video screen.
 */
package ru.velvovex.android.presentation.screens.gallery2

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.stfalcon.imageviewer.StfalconImageViewer
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.castom.glide.SmartCrop
import timber.log.Timber

class Gallery2Viewer {

    private var overlayView: OverlayView? = null
    private var viewer: StfalconImageViewer<GalleryPage>? = null

    fun show(
        router: IRouter,
        context: Context,
        pages: List<GalleryPage>,
        startPosition: Int,
        mainTransitionView: ImageView?
    ) {
        // Videos move to the front and the other pages keep their order, e.g. [IMAGE, VIDEO,
        // IMAGE] becomes [VIDEO, IMAGE, IMAGE]; startPosition and every listener position index
        // this reordered list.
        val prepareList = pages.sortedByDescending { it.type == GalleryPage.MediaType.VIDEO }
        viewer = StfalconImageViewer.Builder<GalleryPage>(
            context,
            prepareList,
            ::loadPosterImage
        )
            .withStartPosition(startPosition)
            .withImageChangeListener { position ->
                overlayView?.update(prepareList[position], position)
            }
            .withBackgroundColor(Color.WHITE)
            .withHiddenStatusBar(false)
            .allowSwipeToDismiss(false)
            .also {
                if (mainTransitionView != null) {
                    it.withTransitionFrom(mainTransitionView)
                }
            }
            .also {
                // The overlay must be built here, before withOverlayView, because that call reads
                // the overlayView field.
                setupOverlayView(router, context, prepareList, startPosition)
                it.withOverlayView(overlayView)
            }
            .show()
    }

    /**
     * Images load from their url and videos from their thumbnail; a progress indicator, or a
     * missing url, gets the placeholder without any Glide request.
     */
    fun loadPosterImage(imageView: ImageView, page: GalleryPage) {
        val url = when (page.type) {
            GalleryPage.MediaType.IMAGE -> page.url
            GalleryPage.MediaType.VIDEO -> page.videoThumb
            GalleryPage.MediaType.PROGRESS_INDICATOR -> null
        }

        url?.let {
            Glide.with(imageView).load(it)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .transform(SmartCrop())
                .placeholder(R.drawable.bg_placeholder)
                .error(R.drawable.bg_placeholder)
                .into(imageView)
        }  ?: run {
            imageView.setImageResource(R.drawable.bg_placeholder)
        }
    }


    private fun setupOverlayView(
        router: IRouter,
        context: Context,
        pages: List<GalleryPage>,
        startPosition: Int
    ) {

        overlayView = OverlayView(context).apply {
            setup(pages, startPosition)
            update(pages[startPosition], startPosition)
            onClose = { close() }
            // Opens the video screen for the page's url, then dismisses the viewer after the
            // timer's delay.
            onPressVideo = {
                router.navigateTo(Screens.Video(videoUrl = it.url))
                timer100MSec { close() }
            }
            onSetPromoVideo = {
                viewer?.setCurrentPosition(it)
            }
        }
    }

    /**
     * Clearing both fields lets a later show start fresh; a second call finds viewer null and does
     * nothing.
     */
    internal fun close() {
        overlayView = null
        viewer?.dismiss()
        viewer = null
    }

    protected fun timer100MSec(onLaunch: () -> Unit) {
        // onFinish runs once, after the full 200 ms; ticks are ignored, and any exception from
        // onLaunch is logged rather than thrown.
        object : CountDownTimer(200, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                try {
                    onLaunch()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }.start()
    }
}
