/*
 * Lets the user attach photos taken with the camera or chosen from the gallery, shows them in a
 * grid, and passes the resulting file paths to AttachedPhotosPresenter, which calls back
 * setPhotos. A tap opens a source dialog. The chosen path checks permissions, launches the camera,
 * the legacy gallery intent or the photo picker, and handles the result in onActivityResult or the
 * picker callback. There, MediaUtils resizes or fits each file to the limits in
 * AttachedPhotosSettings, which the parent fragment must implement. currentPhotoFile is shared
 * between launching the camera and its result, and survives recreation through the saved instance
 * state. The nested types let an IntentMediator carry requests and photo lists as string array
 * lists in bundles and intents.
 */
package ru.velvovex.android.presentation.screens.attache_content.photos

import android.Manifest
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
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentAttachedPhotosBinding
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hasPermission
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.showPermissionDialog
import ru.velvovex.android.presentation.screens.reviews.edit.EditReviewPhotosAdapter

class AttachedPhotosFragment : BaseFragment(), AttachedPhotosView {

    /**
     * Carries an empty bundle; its requestCode is the value AttachedPhotosRequestHandler reports,
     * so the two can be matched.
     */
    object AttachedPhotosRequest : IntentMediator.IRequest {
        override val bundle: Bundle = bundleOf()
        override val requestCode: Int = 31011
    }

    /**
     * Photo paths travel as a result; encodeToIntent writes them under ARG_PHOTOS, where
     * AttachedPhotosResultHandler reads them back.
     */
    data class AttachedPhotosResult(val photos: List<String>) : IntentMediator.IResult {
        companion object {
            const val CODE = 31007
            const val ARG_PHOTOS = "arg_photos"
        }

        override val resultCode: Int = CODE

        override fun encodeToIntent(intent: Intent) {
            // putStringArrayListExtra needs an ArrayList, so the List is copied into one.
            intent.putStringArrayListExtra(ARG_PHOTOS, ArrayList(photos))
        }
    }

    interface AttachedPhotosRequestHandler : IntentMediator.IRequestHandler {
        /**
         * The arguments bundle is ignored; only the matching request code matters.
         */
        override fun handle(arguments: Bundle) = onAttachedPhotosRequested()

        override val requestCode: Int
            get() = AttachedPhotosRequest.requestCode

        fun onAttachedPhotosRequested()
    }

    interface AttachedPhotosResultHandler : IntentMediator.IResultHandler {
        override fun handle(intent: Intent) {
            // Expects the extra written by AttachedPhotosResult.encodeToIntent; an intent without
            // it throws at the non-null assertion.
            val photos = intent.getStringArrayListExtra(AttachedPhotosResult.ARG_PHOTOS)!!
            onPhotosRetrieved(photos)
        }

        fun onPhotosRetrieved(photos: List<String>)

        override val resultCode: Int
            get() = AttachedPhotosResult.CODE
    }

    /**
     * The photo paths go into the bundle under ARG_PHOTOS for DisplayPhotosRequestHandler to read.
     */
    data class DisplayPhotosRequest(val photos: List<String>) : IntentMediator.IRequest {
        companion object {
            const val CODE = 31004
            const val ARG_PHOTOS = "arg_photos"
        }

        override val requestCode: Int = CODE

        /**
         * The getter builds a new Bundle on every access.
         */
        override val bundle: Bundle
            get() { return Bundle().apply { putStringArrayList(ARG_PHOTOS, ArrayList(photos)) } }
    }

    interface DisplayPhotosRequestHandler : IntentMediator.IRequestHandler {
        override fun handle(arguments: Bundle) {
            val photos = arguments.getStringArrayList(DisplayPhotosRequest.ARG_PHOTOS)
            onDisplayRequest(photos!!)
        }

        fun onDisplayRequest(photos: List<String>)

        override val requestCode: Int
            get() = DisplayPhotosRequest.CODE
    }

    /**
     * Implemented by the parent fragment; the settings property casts the parent to this type.
     */
    interface AttachedPhotosSettings {

        val maxPhotoNumber: Int
        val targetPhotoDimensionsPx: Int
        val maxPhotoSizeKb: Int

    }

    override val layoutResId: Int = R.layout.fragment_attached_photos

    private val utils: MediaUtils by instance()

    /**
     * Reads settings.maxPhotoNumber, so creating the presenter also resolves the parent fragment
     * as the settings source.
     */
    private val presenter by moxyPresenter {
        with(kodein.direct) {
            AttachedPhotosPresenter(
                settings.maxPhotoNumber,
                instance(),
                instance(),
                instance(),
            )
        }
    }

    /**
     * Fails on first access if there is no parent fragment or it does not implement
     * AttachedPhotosSettings.
     */
    private val settings: AttachedPhotosSettings by lazy {
        parentFragment as AttachedPhotosSettings
    }

    private var _binding: FragmentAttachedPhotosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Target file for the camera app, set before launching it and read in onActivityResult to
     * resize or delete it.
     */
    private var currentPhotoFile: File? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAttachedPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Assigned only on Android 12 (S) and above; on older versions it stays null and openGallery
     * uses the legacy intent instead.
     */
    var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.attachedPhotosRecycler) {
            // Six columns, scrolling vertically.
            layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
            addItemDecoration(OffsetDecoration.Builder().bottom(dip(6)).right(dip(2)).build())
            adapter = EditReviewPhotosAdapter(
                onAddPhotoPressed = { showDialogChoosePhotoSource() },
                onDeletePhotoPressed = presenter::onDeletePhotoPressed,
            )
        }

        binding.attachedPhotosPickButtonForProduct.setOnDebouncedClickListener { showDialogChoosePhotoSource() }

        regNewGallery()
    }

    private fun regNewGallery(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // The photo picker returns at most one Uri, so the expected count is 1; a null Uri
            // means the user cancelled and is ignored.
            pickMedia = registerForActivityResult<PickVisualMediaRequest, Uri>(
                ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                if (uri != null) {
                    handleGalleryFiles(arrayOf(uri), 1)
                }
            }

        }
    }

    @Deprecated("Конструкция устарела")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            PICK_PHOTO_FROM_CAMERA -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Null when no camera file was recorded or resizeFile returns null; both
                        // cases show the damaged-image error.
                        val file = currentPhotoFile?.let { utils.resizeFile(it, settings.targetPhotoDimensionsPx) }
                        if (file != null) {
                            // The file is added to the gallery before its path goes to the
                            // presenter.
                            utils.addImageFileInGallery(file)
                            presenter.onImagePicked(file.absolutePath)
                        } else {
                            showErrorPhotoNotExist()
                        }
                    }
                    else -> {
                        //camera cancelled
                        utils.deleteFile(currentPhotoFile)
                    }
                }
            }

            PICK_PHOTO_FROM_GALLERY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (intent != null) {
                            // A multi-select result arrives in clipData and a single pick in data;
                            // clipData is checked first.
                            intent.clipData?.let {
                                handleGalleryFiles(it)
                            } ?: intent.data?.let {
                                handleGalleryFiles(arrayOf(it), 1)
                            }
                        }
                    }
                    else -> {
                        //gallery cancelled
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // File is Serializable, so the camera target survives recreation while the camera app is
        // open.
        outState.putSerializable(CURRENT_FILE_STATE_KEY, currentPhotoFile)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Restores the path so a camera result delivered after recreation can still find its file.
        currentPhotoFile = savedInstanceState?.getSerializable(CURRENT_FILE_STATE_KEY) as? File
        super.onViewStateRestored(savedInstanceState)
    }

    @Deprecated("Конструкция устарела")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_PERMISSION_PICK_PHOTO_FROM_CAMERA -> {
                // getOrNull(0) treats an empty grantResults, as on a cancelled request, as a
                // denial.
                if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    // After a denial, a false rationale flag usually means the user chose not to
                    // be asked again, so an explanatory dialog is shown instead.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showPermissionDialog(
                            getString(
                                R.string.permissions_for_attaching_camera_photo,
                                listOfNotNull(
                                    getString(R.string.requires_camera_permission)
                                ).joinToString(", ")
                            )
                        )
                    }
                }
            }
            REQUEST_PERMISSION_PICK_PHOTO_FROM_GALLERY -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                } else {
                    // The same rule applies to the storage permission used by the legacy gallery
                    // intent.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showPermissionDialog(getString(R.string.error_description_internal_storage_permission_for_photo))
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun notifyTooManyPhotosAttachAttempt() {
        // The message is formatted with the configured maximum.
        notifications.showCustomError(getString(R.string.photo_attachment_max_number_exceeded, settings.maxPhotoNumber))
    }

    override fun setPhotos(images: List<String>, canAddMore: Boolean) {
        with(binding) {
            // The pick button and the grid are mutually exclusive: the button shows only when
            // there are no images.
            attachedPhotosPickButtonForProduct.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
            attachedPhotosRecycler.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE

            (attachedPhotosRecycler.adapter as EditReviewPhotosAdapter).submitItems(images, canAddMore)

        }
    }

    /**
     * Collects one Uri per clip item and expects every item to survive conversion.
     */
    private fun handleGalleryFiles(data: ClipData) = List(data.itemCount) {
        data.getItemAt(it).uri
    }.run {
        handleGalleryFiles(toTypedArray(), data.itemCount)
    }

    /**
     * All-or-nothing: if 3 Uris are picked and one fails getFileFromUri or fitMaxSize, fitFiles
     * has 2 entries, not 3. Nothing goes to the presenter and the error is shown.
     */
    private fun handleGalleryFiles(uriList: Array<Uri>, expectedNumber: Int) {
        val files = uriList.mapNotNull(utils::getFileFromUri)
        val fitFiles = files.mapNotNull { file -> utils.fitMaxSize(file, settings) }

        if (fitFiles.size == expectedNumber) {
            presenter.onImagesPicked(fitFiles.map { it.absolutePath })

        } else {
            showErrorPhotoNotExist()
        }
    }

    override val isBottomBarVisible: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun openCamera() {
        // Overwritten with null when permission is requested or no output file could be created.
        currentPhotoFile = openCamera(PICK_PHOTO_FROM_CAMERA, REQUEST_PERMISSION_PICK_PHOTO_FROM_CAMERA)
    }

    /**
     * Returns null when it only requests permission; a grant later calls openCamera again from
     * onRequestPermissionsResult. Otherwise createImageForPhoto supplies the File kept for later
     * and the Uri the camera writes to.
     */
    private fun openCamera(requestCode: Int, requestPermissionCode: Int): File? {
        var file: File? = null
        if (!hasPermission(Manifest.permission.CAMERA)) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                requestPermissionCode
            )
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val pair = utils.createImageForPhoto()
            pair?.also {
                file =  pair.first
                intent.putExtra(MediaStore.EXTRA_OUTPUT, pair.second)
                startActivityForResult(intent, requestCode)
            }
        }
        return file
    }
    private fun openGallery() {
        // On S and above the photo picker is used with no storage permission check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            openGalleryForNewAndroid()
        } else {
            // Passes true so the legacy picker allows multiple selection.
            openGallery(PICK_PHOTO_FROM_GALLERY, REQUEST_PERMISSION_PICK_PHOTO_FROM_GALLERY, true)
        }
    }

    private fun openGalleryForNewAndroid() {
       pickMedia?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun openGallery(requestCode: Int, requestPermissionCode: Int, multiply: Boolean) {
        if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                requestPermissionCode
            )
        } else {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiply)
            // The result arrives in onActivityResult under PICK_PHOTO_FROM_GALLERY.
            startActivityForResult(intent, requestCode)
        }
    }

    private fun showDialogChoosePhotoSource() {
        AlertDialog
            .Builder(requireContext())
            .setItems(arrayOf(getString(R.string.label_camera), getString(R.string.label_gallery))) { dialog, choice ->
                if (choice == 0) {
                    openCamera()
                } else {
                    openGallery()
                }
                dialog.dismiss()
            }
            .show()
    }

    private fun showErrorPhotoNotExist() {
        notifications.showNextMessageWithDelay()
        notifications.showCustomError(getString(R.string.error_image_is_damaged))
    }

    companion object {
        /**
         * Bundle key for currentPhotoFile in the saved instance state.
         */
        const val CURRENT_FILE_STATE_KEY = "current_photo_file"

        /**
         * Activity request codes and permission request codes are kept distinct so each when
         * branch matches only its own callback.
         */
        const val PICK_PHOTO_FROM_CAMERA = 11
        const val PICK_PHOTO_FROM_GALLERY = 12
        const val REQUEST_PERMISSION_PICK_PHOTO_FROM_GALLERY = 311
        const val REQUEST_PERMISSION_PICK_PHOTO_FROM_CAMERA = 312
    }
}
