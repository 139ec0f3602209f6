/*
 * Shows a back-camera preview and, when the recognize button is tapped, saves a photo to a fixed
 * file, reloads it as a bitmap, turns landscape shots upright, crops the middle horizontal third
 * and passes it to a text recognition processor. Camera binding runs inside the block given to
 * timer600MSec, while the processor is created directly in onViewCreated, so the capture path only
 * works after both exist. Recognition callbacks hide the progress indicator and then either open
 * the search screen with the joined text or show a toast. The view binding is only valid between
 * onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.scan_recognizing_text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentRecognizingTextBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.scan_recognizing_text.for_recognizing.BitmapUtils
import ru.velvovex.android.presentation.screens.scan_recognizing_text.for_recognizing.TextRecognitionProcessor
import ru.velvovex.android.presentation.screens.scan_recognizing_text.for_recognizing.VisionImageProcessor
import timber.log.Timber

class RecognizingTextFragment : BaseFragment() {
    private var _binding: FragmentRecognizingTextBinding? = null
    override val statusBarLightBackground: Boolean? = true
    override val layoutResId: Int = R.layout.fragment_recognizing_text
    override val isBottomBarVisible: Boolean
        get() = bottomBarVisible

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is nulled there.
     */
    private val binding get() = _binding!!

    private var imageProcessor: VisionImageProcessor? = null
    /**
     * Read by isBottomBarVisible; nothing in this class changes it from false.
     */
    private var bottomBarVisible = false
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Binds both the preview and the capture use case to this fragment's lifecycle with the back
     * lens, so CameraX opens and releases the camera with the fragment.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        preview = Preview.Builder()
            .build()
        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        // buildImageCaptureUseCase also sets the capture button's listener, so that button does
        // nothing until the camera is bound.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, buildImageCaptureUseCase())
    }

    var preview: Preview? = null
    var camera: Camera? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecognizingTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toRecognizingBarcode.setOnClickListener {
            router.replaceScreen(Screens.ScanCodeScreen)
        }

        binding.scanCodeCloseIcon.setOnClickListener {
            router.exit()
        }

        timer600MSec {
            cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            // The listener runs on the main executor, so get() does not block on an unfinished
            // future and bindPreview can touch views.
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            }, ContextCompat.getMainExecutor(requireContext()))
        }

        // The three callbacks are passed in this order: recognized text, failure, recognition
        // start.
        imageProcessor = TextRecognitionProcessor(
            requireContext(),
            TextRecognizerOptions.Builder().build(),
            this::onTextRecognized,
            this::showErrTextRecognized,
            this::onStartTextRecognizing
        )
    }

    internal fun onTextRecognized(text: Text) {
        hideProgressSuspend()
        text.textBlocks.forEach { Timber.i("Recognized text: ${it.text}") }

        // Each block is prefixed with two spaces, then trim and removeDoubleSpaces clean up. For
        // blocks "A" and "B": fold gives "  A  B", trim gives "A  B", and the result is "A B".
        val concatenatedText = text.textBlocks.fold("") { acc, visionText ->
            val s = visionText.text
            "$acc  $s"
        }.trim().removeDoubleSpaces()
        // The text is shown in a toast when there are no blocks or only spaces; otherwise the
        // current screen is replaced with the search screen for that text.
        if(concatenatedText.replace(" ", "").isEmpty()) {
            showNotRecognizedToast()
        } else router.replaceScreen(Screens.SearchReesScreen(concatenatedText))
    }

    internal fun showErr(exception: Throwable) {
        hideProgressSuspend()
        Timber.e(exception)
    }

    internal fun showErrTextRecognized(exception: Exception) {
        hideProgressSuspend()
        Timber.e(exception)
    }

    internal fun onStartTextRecognizing() {
        showProgressSuspend()
    }

    private fun hideProgress() {
        binding.progressRecognizing?.hide()
    }

    private fun showProgress() {
        binding.progressRecognizing?.show()
    }

    /**
     * Progress changes go through lifecycleScope, whose main dispatcher lets view work run even
     * when the callback arrives on the capture executor's thread.
     */
    private fun hideProgressSuspend() {
        lifecycleScope.launch {
            hideProgress()
        }
    }

    private fun showProgressSuspend() {
        lifecycleScope.launch {
            showProgress()
        }
    }

    val TAG = "RecognizingTextFragment"


    /**
     * Target rotation is taken from the preview's display at build time.
     */
    private fun buildImageCaptureUseCase(): ImageCapture {
        val imageCapture = ImageCapture.Builder()
            .setTargetRotation(binding.previewView.display.rotation)
            .build()

        binding.recognizePhoto.setOnDebouncedClickListener {
            // The name is fixed, so each capture writes over the previous file.
            val file = FileCreator.createFile(requireContext(), "tmpRecognizingImage", FileCreator.JPEG_FORMAT)
            // Only schedules deletion for when the VM exits; the file stays in place between
            // captures.
            file.deleteOnExit()
            imageCapture.takePicture(
                ImageCapture.OutputFileOptions.Builder(file).build(),
                Executors.newSingleThreadExecutor(),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        val fileImageUriPath = file.absolutePath
                        // Runs on the single-thread executor given to takePicture, not on the main
                        // thread.
                        doRecognizingPicture(fileImageUriPath)
                    }

                    override fun onError(error: ImageCaptureException) {
                        showErr(error)
                    }

                })
        }

        return imageCapture
    }

    internal fun doRecognizingPicture(
        fileImageUriPath: String?,
    ) {
        if (fileImageUriPath != null) {
            // The absolute file path is parsed as-is into a Uri for BitmapUtils.
            tryReloadAndDetectInImage(Uri.parse(fileImageUriPath))
        } else {
            showErr(
                CustomException(getString(R.string.err_capture_image))
            )
        }
    }

    /**
     * Called only with a captured file path. Progress is shown first and hidden on the
     * null-processor and IOException paths; on success, hiding is left to the processor callbacks.
     */
    private fun tryReloadAndDetectInImage(imageUri: Uri?) {
        if (imageUri == null) {
            return
        }

        try {
            showProgressSuspend()
            val imageBitmap = BitmapUtils.getBitmapFromContentUri(requireContext().getContentResolver(), imageUri) ?: return
            // Landscape images are turned upright
            val rotationDegree = if (imageBitmap.width > imageBitmap.height) 90f else 0f

            // A 4000x3000 landscape photo becomes 3000x4000 after the 90 degree turn.
            val matrix = Matrix().apply { postRotate(rotationDegree) }
            val unhandledBitmap = Bitmap.createBitmap(
                imageBitmap, 0, 0, imageBitmap.width, imageBitmap.height, matrix, true
            )

            // For a 3000x4000 bitmap, the crop starts at y=1333 and is 3000x1333, keeping the band
            // where text is expected.
            val middleThirdBitmap = Bitmap.createBitmap(
                unhandledBitmap,
                0, // Start at the left edge
                unhandledBitmap.height / 3, // Start at one-third of the height
                unhandledBitmap.width, // Full width
                unhandledBitmap.height / 3, // Height is one-third of the original image
                null, // No transformations
                true // Filter
            )
            // Both source bitmaps are recycled only after the crop exists, because the crop reads
            // from unhandledBitmap.
            imageBitmap.recycle()
            unhandledBitmap.recycle()

            if (imageProcessor != null) {
                imageProcessor!!.processBitmap(middleThirdBitmap)
            } else {
                hideProgressSuspend()
                Log.e(
                    TAG,
                    "Null imageProcessor, please check adb logs for imageProcessor creation error"
                )
            }
        } catch (e: IOException) {
            hideProgressSuspend()
            e.printStackTrace()
            Log.e(TAG, "Error retrieving saved image")
        }
    }

    private fun showNotRecognizedToast() {
        Toast.makeText(requireContext(), getString(R.string.err_nothing_recognized), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A single replace pass halves each run of spaces, so three spaces become two. The loop
     * repeats until no pair is left, for example "a    b" becomes "a  b" and then "a b".
     */
    private fun String.removeDoubleSpaces(): String {
        var result = this
        while (result.indexOf("  ") >= 0) {
            result = result.replace("  ", " ")
        }
        return result
    }

    private object FileCreator {
        fun createFile(context: Context, fileName: String, extension: String) =
            File(getOutputDirectory(context), fileName + extension)


        /**
         * Uses an app_name subfolder of the first external media directory, creating it if needed.
         * It falls back to internal filesDir when there is no such directory or it does not exist
         * after mkdirs.
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }

        const val JPEG_FORMAT = ".jpg"
    }
}
