/*
 * Keeps the list of up to three videos attached to a review and pushes every change to both the
 * view and an in-memory holder. Each new local file gets a thumbnail, joins the list in the
 * processing state and is handed to a decoding use case. When decoding finishes, the callback
 * marks the matching entry ready, or deletes the decoded file if the entry is gone. Deleting an
 * entry also deletes its decoded file. ReviewVideo is parcelable, so the list can be written out
 * and rebuilt field by field in a fixed order.
 */
package ru.velvovex.android.presentation.screens.attache_content.videos

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import moxy.InjectViewState
import ru.velvovex.android.data.storage.InMemoryProductReviewVideoHolder
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.usecases.reviews.VideoDecoderUserCase
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.saveToFile
import timber.log.Timber

@InjectViewState
class AttachedPhotosPresenter(
    private val utils: MediaUtils,
    private val inMemoryProductReviewVideoHolder: InMemoryProductReviewVideoHolder,
    videoDecoderUserCase: VideoDecoderUserCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<AttachedVideosView>(factoryProvider, errorHandler) {

    /**
     * setVideos replaces this list wholesale, while the decoder callback and the user actions
     * change it in place; it is the only source for what updateVideoStates publishes.
     */
    private var videos = mutableListOf<ReviewVideo>()

    /**
     * Runs the decoding use case on a source file and gets back the path of the decoded file;
     * failures go to onError instead of the callback.
     */
    private val videoDecoder: UseCaseExecutor<File, String> =
        executorsFactory.create(
            videoDecoderUserCase,
            this::onError,
            { originalVideoPath, resultVideoPath ->
                val resultVideoPathCompleted = resultVideoPath.await()
                Timber.i("resultVideoPath:: $resultVideoPathCompleted")

                // The decoded file is dropped if its video was removed in the meantime
                val video = videos.getVideosWithOriginalVideo(originalVideoPath.path)
                if (video != null) {
                    video.videoCompletedFile = File(resultVideoPathCompleted)
                    video.isReady()
                } else {
                    File(resultVideoPathCompleted).delete()
                }

                updateVideoStates()
            }
        )

    /**
     * Sent to the view as canAddMore; it becomes false once three entries are held, which is the
     * same limit onNewVideos checks for each file.
     */
    private val canAddMoreVideos: Boolean
        get() = videos.size < 3

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Empties the holder on first attach; the holder is refilled with the current list on the
        // next updateVideoStates call.
        inMemoryProductReviewVideoHolder.clear()
    }

    fun setVideos(videos: List<ReviewVideo>) {
        this.videos = videos.toMutableList()
        updateVideoStates()
    }

    /**
     * Every list change ends here, so the view and the holder always get the same list.
     */
    private fun updateVideoStates() {
        viewState.showVideos(videos, canAddMoreVideos)
        inMemoryProductReviewVideoHolder.put(videos)
    }

    fun onDeletePhotoPressed(video: ReviewVideo) {
        // The decoded file is deleted only when the list holds an entry with the same local source
        // path; URL-only entries have no source path, so the lookup returns null and only the
        // removal happens.
        videos.getVideos(video)?.let {
            video.videoCompletedFile?.delete()
        }
        // Removal uses data-class equality over all constructor fields, so the first structurally
        // equal entry is removed.
        videos.remove(video)

        updateVideoStates()
    }

    fun onNewVideos(uriList: List<File>) {
        // The size check runs again for each file: with two entries held and three files passed,
        // only the first file that yields a thumbnail is added. Files whose thumbnail comes back
        // null are skipped without notice.
        uriList.forEach { originalVideoFile ->
            if (isNotFullVideoList() && isNotContainInVideoList(originalVideoFile))
                utils.createThubnailFromVideo(originalVideoFile)?.let { rawThumbnail ->
                    val thumbnailFileName = rawThumbnail.saveToFile()

                    ReviewVideo(
                        videoOriginalFile = originalVideoFile,
                        thumbnailFile = thumbnailFileName,
                        thumbnailBitmap = rawThumbnail
                    ).also(videos::add).also { candidate ->
                        reformatVideo(candidate)
                    }
                }
        }

        // Called once after the loop, even when no file was added.
        updateVideoStates()
    }

    private fun reformatVideo(reviewVideo: ReviewVideo) {
        // Entries without a local source, such as those made by build, are never decoded and keep
        // their current state.
        reviewVideo.videoOriginalFile?.let {
            reviewVideo.inProgress()
            videoDecoder.execute(it)
        }
    }

    private fun isNotFullVideoList() = videos.size < 3

    /**
     * Duplicates are detected by absolute path, so passing the same file twice adds it only once.
     */
    private fun isNotContainInVideoList(file: File) = videos.find {
        it.videoOriginalFile?.absolutePath == file.absolutePath
    } == null

    /**
     * One attached video: either a local source with its decoded output and thumbnail, or a remote
     * video known only by URLs, whose state stays null.
     */
    data class ReviewVideo(

        val videoOriginalFile: File? = null,
        var videoCompletedFile: File? = null,

        val videoUrl: String? = null,

        val thumbnailFile: File? = null,
        val thumbnailBitmap: Bitmap? = null,
        val thumbnailUrl: String? = null,

        var state: VideoState? = null
    ) : Parcelable {

        fun inProgress() {
            this.state = VideoState.IS_PROCESSED
        }

        fun isReady() {
            this.state = VideoState.READY
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(videoOriginalFile)
            parcel.writeSerializable(videoCompletedFile)

            parcel.writeString(videoUrl)

            parcel.writeSerializable(thumbnailFile)
            parcel.writeParcelable(thumbnailBitmap, flags)
            parcel.writeString(thumbnailUrl)

            // The state is written as a presence flag followed by the enum name: READY gives 1 and
            // then "READY", while null gives only 0.
            if (state == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(state!!.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ReviewVideo> {
            override fun createFromParcel(parcel: Parcel): ReviewVideo {
                // Reads the fields in exactly the order writeToParcel writes them; reordering
                // either side shifts every later value.
                return ReviewVideo(
                    parcel.readSerializable() as File?,
                    parcel.readSerializable() as File?,
                    parcel.readString(),
                    parcel.readSerializable() as File?,
                    parcel.readParcelable(ReviewVideo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt().let {
                        // valueOf throws if the stored name matches no VideoState constant.
                        if (it == 0) null else VideoState.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<ReviewVideo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReviewVideo> = Creator()

            /**
             * Builds a remote entry from server media; with no local files, it is never decoded
             * and nothing of it is deleted from disk.
             */
            fun build(video: Media.Video): ReviewVideo {
                return ReviewVideo(
                    thumbnailUrl = video.preview,
                    videoUrl = video.video
                )
            }
        }

    }

    enum class VideoState { READY, IS_PROCESSED }

    /**
     * A null path matches nothing, so entries without a local source are never found.
     */
    private fun MutableList<ReviewVideo>.getVideosWithOriginalVideo(path: String?) = find {
        path != null && it.videoOriginalFile?.absolutePath == path
    }

    private fun MutableList<ReviewVideo>.getVideos(selectedVideo: ReviewVideo) =
        getVideosWithOriginalVideo(selectedVideo.videoOriginalFile?.absolutePath)

}
