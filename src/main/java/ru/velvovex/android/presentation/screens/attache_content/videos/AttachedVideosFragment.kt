/*
 * Lets the user attach videos taken with the camera or chosen from the gallery, and displays the
 * attached list. Picked Uris are turned into Files by MediaUtils, and clips that are too short or
 * too long are dropped. The rest go to the presenter, which sends the list back through
 * showVideos. Camera capture and the legacy gallery use request codes, with results arriving in
 * onActivityResult and onRequestPermissionsResult. On API 31+ the gallery uses the PickVisualMedia
 * launcher instead. Between onResume and onStop, DisplayVideoHandler is registered with
 * IntentMediator so other screens can push a ready video list to the presenter.
 */
package ru.velvovex.android.presentation.screens.attache_content.videos

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentAttachedVideosBinding
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.IntentMediator.IRequest
import ru.velvovex.android.presentation.common.IntentMediator.IRequestHandler
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hasPermission
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.showPermissionDialog
import ru.velvovex.android.presentation.screens.attache_content.videos.AttachedPhotosPresenter.ReviewVideo
import ru.velvovex.android.presentation.screens.reviews.edit.EditReviewVideoAdapter
import timber.log.Timber

class AttachedVideosFragment : BaseFragment(), AttachedVideosView {

    override val layoutResId = R.layout.fragment_attached_videos

    private val utils: MediaUtils by instance()
    private val intentMediator: IntentMediator by instance()
    /**
     * A single handler instance is kept so that the same object registered in onResume is the one
     * removed in onStop.
     */
    private val displayVideoHandler = DisplayVideoHandler()
    /**
     * Stays null below API 31 because regNewGallery only registers it from S onward;
     * openGalleryForNewAndroid then launches nothing.
     */
    var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    private var _binding: FragmentAttachedVideosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws on access outside
     * that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Kodein resolves each of the five constructor arguments by its parameter type.
     */
    private val presenter by moxyPresenter {
        with(kodein.direct) {
            AttachedPhotosPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAttachedVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.attachedVideoRecycler) {
            // A vertical grid with 6 spans per row; how many spans each tile takes is decided
            // elsewhere.
            layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
            addItemDecoration(
                OffsetDecoration.Builder()
                    .bottom(dip(6))
                    .right(dip(2))
                    .build()
            )
            // The add tile reopens the camera/gallery choice, and delete presses go straight to
            // the presenter.
            adapter = EditReviewVideoAdapter(
                onAddVideoPressed = { showDialogChooseVideoSource() },
                onDeleteVideoPressed = presenter::onDeletePhotoPressed
            )
        }

        with(binding.attachedVideosPickButtonForProduct) {
            setOnDebouncedClickListener {
                showDialogChooseVideoSource()
            }
        }

        // The launcher is registered here, once the view exists, so openGallery can use it on API
        // 31+.
        regNewGallery()
    }

    private fun regNewGallery() {
        // The single-item picker returns one Uri, or null when the user cancels, so a cancel is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pickMedia = this.registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                if (uri != null) {
                    handleGalleryFiles(arrayOf(uri))
                }
            }
        }
    }


    @Deprecated("Конструкция устарела")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any request code other than the two pick codes is passed on to the superclass.
        when (requestCode) {
            PICK_VIDEO_FROM_CAMERA -> {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    intent.data?.let { uri -> handleGalleryFiles(arrayOf(uri)) }

                }
            }
            PICK_VIDEO_FROM_GALLERY -> {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // When several clips are chosen they come in clipData and data is ignored; a
                    // single pick may come only in data.
                    intent.clipData?.let { clipData ->
                        handleGalleryFiles(clipData)
                    } ?: intent.data?.let { uri ->
                        handleGalleryFiles(arrayOf(uri))
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.i("onPause")
    }

    override fun onResume() {
        super.onResume()
        intentMediator.registerRequestHandlers(displayVideoHandler)
    }

    override fun onStop() {
        super.onStop()
        intentMediator.removeRequestHandlers(displayVideoHandler)
    }

    @Deprecated("Конструкция устарела")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The gallery permission result re-enters openGallery on grant; a denial shows the
        // settings dialog only when no rationale may be shown.
        if (requestCode == REQUEST_PERMISSION_PICK_VIDEO_FROM_GALLERY) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                if (!shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showPermissionDialog(
                        getString(R.string.error_description_internal_storage_permission_for_video)
                    )
                }
            }
        } else if (requestCode == REQUEST_PERMISSION_PICK_VIDEO_FROM_CAMERA) {
            // openCamera asks for one permission at a time, so a grant here calls it again. For
            // example, with camera granted but storage missing below API 33, it asks for storage
            // under the same code, and the next grant starts capture.
            val isPermissionGranted = grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED
            val hasStoragePermission = hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            val hasCameraPermission = hasPermission(android.Manifest.permission.CAMERA)

            if (isPermissionGranted) {
                openCamera()
            } else {
                // Only the CAMERA rationale is checked, even when the storage permission was the
                // one denied.
                if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                    val cameraMsg = getString(R.string.requires_camera_permission).takeIf { !hasCameraPermission }
                    val storageMsg = getString(R.string.requires_storage_permission).takeIf { !hasStoragePermission }
                    // If both are missing this gives "camera text, storage text"; if only one is
                    // missing, that text alone.
                    val msg = listOfNotNull(cameraMsg, storageMsg).joinToString(", ")
                    val dialogMessage = getString(R.string.permissions_for_attaching_camera_video, msg)
                    showPermissionDialog(dialogMessage)
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun notifyTooManyVideosAttachAttempt() {
        notifications.showCustomError(
            message = getString(R.string.video_attachment_max_number_exceeded, 3)
        )
    }

    override fun showVideos(videos: List<ReviewVideo>, canAddMore: Boolean) {
        // The big pick button shows only while nothing is attached; otherwise the grid with its
        // add tile shows.
        binding.attachedVideosPickButtonForProduct.isVisible = videos.isEmpty()
        binding.attachedVideoRecycler.isVisible = videos.isNotEmpty()
        (binding.attachedVideoRecycler.adapter as EditReviewVideoAdapter).submitItems(videos, canAddMore)
    }

    private fun handleGalleryFiles(data: ClipData) {
        // Copies each clip item's Uri into an array in selection order.
        val uriList = Array(data.itemCount) { data.getItemAt(it).uri }
        handleGalleryFiles(uriList)
    }

    private fun handleGalleryFiles(uriList: Array<Uri>) {
        // Each stage drops its item by returning null: first a Uri that cannot become a File, then
        // a short clip, then a long one. Each rejected clip shows its own error. The presenter may
        // receive an empty list.
        val videoFiles = uriList
            .mapNotNull { uri ->
                utils.getVideoFileFromUri(uri)
            }
            .mapNotNull { file ->
                checkVideoForShort(file)
            }
            .mapNotNull { file ->
                checkVideoForLong(file)
            }

        presenter.onNewVideos(videoFiles)
    }

    /**
     * Returns null to drop the file from the mapNotNull chain after reporting it.
     */
    private fun checkVideoForShort(file: File): File? {
        if (utils.isShortVideo(file)) {
            showErrorVideoIsShort()
            return null
        }
        return file
    }

    /**
     * Runs after the short check, so a file reaching it has already passed that check.
     */
    private fun checkVideoForLong(file: File): File? {
        if (utils.isLongVideo(file)) {
            showErrorVideoIsLong()
            return null
        }
        return file
    }

    private fun openCamera() {
        openCamera(PICK_VIDEO_FROM_CAMERA, REQUEST_PERMISSION_PICK_VIDEO_FROM_CAMERA)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Always returns null. Missing CAMERA is asked for first; below API 33 READ_EXTERNAL_STORAGE
     * is asked for next. Only when both are in place does ACTION_VIDEO_CAPTURE start, with the
     * result arriving under requestCode.
     */
    private fun openCamera(requestCode: Int, requestPermissionCode: Int): File? {
        if (!hasPermission(android.Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), requestPermissionCode)
        }  else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasPermission(
                android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), requestPermissionCode)
        } else {
            startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), requestCode)
        }
        return null
    }

    private fun openGallery() {
        // From API 31 the system picker is used with no storage permission and single selection;
        // older versions go through the permission check and ACTION_PICK with multiple selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            openGalleryForNewAndroid()
        } else {
            openGallery(PICK_VIDEO_FROM_GALLERY, REQUEST_PERMISSION_PICK_VIDEO_FROM_GALLERY, allowMultiple = true)
        }
    }

    private fun openGalleryForNewAndroid() {
        pickMedia?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
    }

    private fun openGallery(requestCode: Int, requestPermissionCode: Int, allowMultiple: Boolean) {
        // Without the permission it only asks, and onRequestPermissionsResult calls openGallery
        // again on grant.
        if (!hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), requestPermissionCode)
        } else {
            // Picks from the external video collection; EXTRA_ALLOW_MULTIPLE lets the result
            // arrive as clipData.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                .apply {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
                }

            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Item 0 is the camera and any other index opens the gallery, matching the order of the two
     * labels.
     */
    private fun showDialogChooseVideoSource() {
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(
                getString(R.string.label_camera),
                getString(R.string.label_gallery)
            )) { dialog, which ->
                when (which) {
                    0 -> openCamera()
                    else -> openGallery()
                }
                dialog.dismiss()
            }.show()
    }

    private fun showErrorVideoIsLong() {
        // Each rejected clip triggers its own notification, so a batch with several bad files
        // shows several errors.
        notifications.showNextMessageWithDelay()
        notifications.showCustomError(getString(R.string.error_video_is_long))
    }

    private fun showErrorVideoIsShort() {
        notifications.showNextMessageWithDelay()
        notifications.showCustomError(getString(R.string.error_video_is_short))
    }

    private fun showErrorVideoNotExist() {
        notifications.showNextMessageWithDelay()
        notifications.showCustomError(getString(R.string.error_video_is_damaged))
    }

    /**
     * Keyed by DisplayVideosRequest.CODE. It reads the parcelable list the request put into the
     * bundle and ignores a bundle without that key.
     */
    inner class DisplayVideoHandler : IRequestHandler {

        override val requestCode: Int = DisplayVideosRequest.CODE

        override fun handle(arguments: Bundle) {
            // The list may be absent, so the presenter is updated only when it is present.
            val videos: List<ReviewVideo>? = arguments.getParcelableArrayList(DisplayVideosRequest.ARG_VIDEOS)
            if (videos != null) {
                presenter.setVideos(videos)
            }
        }
    }

    /**
     * The sending side of DisplayVideoHandler; the mediator matches the two by the shared CODE.
     */
    data class DisplayVideosRequest(val videos: List<ReviewVideo>) : IRequest {
        override val requestCode: Int = CODE

        /**
         * A new Bundle is built on every access, and the list is copied into an ArrayList because
         * putParcelableArrayList needs that type.
         */
        override val bundle: Bundle get() {
            return Bundle().apply {
                putParcelableArrayList(ARG_VIDEOS, ArrayList(videos))
            }
        }

        companion object {
            const val CODE = 31006
            const val ARG_VIDEOS = "arg_videos"
        }
    }

    /**
     * Permission codes and activity result codes are kept distinct so each callback can route by
     * code alone.
     */
    companion object {
        const val REQUEST_PERMISSION_PICK_VIDEO_FROM_GALLERY = 3311
        const val REQUEST_PERMISSION_PICK_VIDEO_FROM_CAMERA = 3312

        const val PICK_VIDEO_FROM_CAMERA = 311
        const val PICK_VIDEO_FROM_GALLERY = 312
    }
}
