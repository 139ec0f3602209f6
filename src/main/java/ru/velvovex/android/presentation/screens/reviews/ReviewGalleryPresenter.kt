/*
 * Drives a gallery of review photos that starts from the pages passed in and grows on request. On
 * first attach it shows the initial pages and subscribes once to the repository stream, handing it
 * a conflated channel that loadMorePhotos signals. Each arriving batch replaces the trailing
 * placeholder, and the galleryPages setter pushes the result to the view. The page index is kept
 * apart and re-sent on every attach.
 */
package ru.velvovex.android.presentation.screens.reviews

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

import moxy.InjectViewState

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.ProductReview
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage.MediaType

@InjectViewState
class ReviewGalleryPresenter(
    private val initialPages: ArrayList<GalleryPage>,
    private val initialIndex: Int,
    private val repository: ProductInfoRepository,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<ReviewGalleryView>(factoryProvider, errorHandler) {

    /**
     * Conflated, so several load requests made before the stream takes one collapse into a single
     * pending signal, and send never suspends.
     */
    private val loadNextPhotos = Channel<Unit>(Channel.CONFLATED)

    internal val photoPlaceholder: GalleryPage =
        GalleryPage("", MediaType.PROGRESS_INDICATOR)

    internal var galleryPages: List<GalleryPage> = initialPages
        set(value) {
            field = value
            viewState.display(value)
        }

    private var galleryPosition: Int = initialIndex

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.display(initialPages)
        displayPaginationPhotos()
    }

    override fun attachView(view: ReviewGalleryView) {
        super.attachView(view)
        // Position commands are one-execution and are not replayed, so re-sending here restores
        // the page last stored by onPageChanged.
        viewState.setGalleryPosition(galleryPosition)
    }

    private val displayPaginationPhotos: () -> Job = {
        repository.obtainNextReviewPhotos(
            10, loadNextPhotos
        ).onError {
            // After an error the loading indicator is stopped and the error reported; retry() then
            // resubscribes with no limit on attempts.
            viewState.stopLoading()
            onError(it)
        }.retry()
            .subscribe { feedback ->
                // The trailing progress placeholder is replaced by the newly loaded photos
                val items = mutableListOf<GalleryPage>().apply {
                    // Example: [A, B, placeholder] plus a non-final batch whose reviews hold [C]
                    // and [D, E] becomes [A, B, C, D, E, placeholder]; on the last page no
                    // placeholder is appended.
                    if (galleryPages.isNotEmpty()) addAll(galleryPages.dropLast(1))
                    addAll(feedback.mapToMedia())
                    if (!feedback.isLastPage) add(photoPlaceholder)
                }.toList()
                galleryPages = items
            }
    }

    fun loadMorePhotos() {
        scope.launch { loadNextPhotos.send(Unit) }
    }

    fun onPageChanged(page: Int) {
        galleryPosition = page
    }

    /**
     * Keeps review order and each review's photo order, turning every photo URL into an IMAGE
     * page.
     */
    private fun ProductReview.mapToMedia(): List<GalleryPage> = reviews.map {
        it.media.photo.map { url ->
            GalleryPage(url, MediaType.IMAGE)
        }
    }.flatten()
}
