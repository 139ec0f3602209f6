/*
 * Keeps a bounded set of picked photo paths and, after each change, sends the view the current
 * list and whether more may be added. Picks come from the view directly or from the intent
 * mediator through GetPhotos, and SendPhotos answers a mediator request with the stored paths.
 * Both handlers are registered on first view attach and removed on destroy.
 */
package ru.velvovex.android.presentation.screens.attache_content.photos

import moxy.InjectViewState
import ru.velvovex.android.App
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class AttachedPhotosPresenter(
    private val maxAllowedPhotoNumber: Int,
    private val intentMediator: IntentMediator,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<AttachedPhotosView>(factoryProvider, errorHandler) {

    /**
     * Recomputed on every read, so it always matches the set after each add or remove.
     */
    private val canAddMorePhotos get() = images.size < maxAllowedPhotoNumber

    /**
     * A set, so a path picked twice is stored once; the list sent out keeps first-insertion order.
     */
    private var images: MutableSet<String> = mutableSetOf()
    private var handlers: List<IntentMediator.IRequestHandler>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        handlers = intentMediator.registerRequestHandlers(
            GetPhotos(),
            SendPhotos()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null if the view never attached, in which case nothing is unregistered.
        handlers?.let { intentMediator.removeRequestHandlers(*it.toTypedArray()) }
    }

    fun onDeletePhotoPressed(photo: String) {
        images.remove(photo)
        viewState.setPhotos(images.toList(), canAddMorePhotos)
    }

    fun onImagePicked(file: String) {
        onImagesPicked(listOf(file))
    }

    fun onImagesPicked(files: List<String>) {
        // Room is computed before adding: with a limit of 5, 3 stored and 4 picked, room is 2, so
        // the warning fires and 2 paths are taken.
        if (files.size > maxAllowedPhotoNumber - images.size) viewState.notifyTooManyPhotosAttachAttempt()
        // Only as many files as still fit under the limit are kept
        files.subList(0, minOf(files.size, maxAllowedPhotoNumber - images.size))
            .forEach { filePath -> filePath?.let { images.add(filePath) } }
        viewState.setPhotos(images.toList(), canAddMorePhotos)
    }

    inner class GetPhotos : AttachedPhotosFragment.DisplayPhotosRequestHandler {
        override fun onDisplayRequest(photos: List<String>) {
            onImagesPicked(photos)
        }
    }

    inner class SendPhotos : AttachedPhotosFragment.AttachedPhotosRequestHandler {
        override fun onAttachedPhotosRequested() {
            intentMediator.sendResult(App.getInstance().applicationContext, AttachedPhotosFragment.AttachedPhotosResult(images.toList()))
        }
    }
}
