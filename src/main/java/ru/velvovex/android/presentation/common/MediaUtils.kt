/*
 * Prepares photos and videos picked or captured in the app: it creates camera target files behind
 * FileProvider URIs, resolves content URIs to real files, shrinks and re-orients oversized photos,
 * encodes photos as Base64 JPEG attachments for feedback requests, reads video metadata and
 * thumbnails, and deletes cached media. A content URI first goes through a MediaStore DATA-column
 * query, and when that gives no path its stream is copied into a temp file. Photo resizing runs a
 * bounds-only decode, a power-of-two sampled decode, an exact scale, an EXIF rotation and a JPEG
 * write, recycling the intermediate bitmaps along the way. Instance methods share only the
 * application context, while the banner helper reads the display width from the App singleton.
 */
package ru.velvovex.android.presentation.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Size

import androidx.core.content.FileProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.Pair

import ru.velvovex.android.App
import ru.velvovex.android.ONE_MINUTE_IN_MILLISECONDS
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.profile.FeedbackRequestBody
import ru.velvovex.android.presentation.common.extension.displayWidth
import ru.velvovex.android.presentation.screens.attache_content.photos.AttachedPhotosFragment

import timber.log.Timber

/**
 * NewApi lint is suppressed for the whole class, and createThubnailFromVideo is the one place that
 * checks SDK_INT before picking an API.
 */
@SuppressLint("NewApi")
        /**
         * Helper class to prepare media files
         */
class MediaUtils(private val applicationContext: Context) {
    companion object {
        /**
         * Used only by clearMediaCache to select photos to delete, by comparing the last four
         * characters of each file path.
         */
        const val PHOTO_FILE_EXTENSION = ".png"
        /**
         * Used as the temp video suffix and as the match in clearMediaCache, so both must stay
         * four characters long.
         */
        const val VIDEO_FILE_EXTENSION = ".mp4"

        /** Calculate banner height for the devices and screens */
        fun getHeightOfBanner(): Int {
            // Integer division truncates before the multiply, giving a 9:5 width-to-height ratio:
            // a width of 1080 gives 120 * 5 = 600, and a width of 1000 gives 111 * 5 = 555.
            return (App.instance.displayWidth) / 9 * 5
        }
    }

    /**
     * Text up to the first comma is dropped, so a data-URI header before the payload is removed,
     * and a string with no comma is decoded whole; the result is whatever BitmapFactory returns
     * for the bytes, which may be null on undecodable data.
     */
    fun createBitmapFromBase64(base64: String): Bitmap {
        val rawB64 = base64.substringAfter(",")
        val b64 = Base64.decode(rawB64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(b64, 0, b64.size)
    }

    /**
     * Add an image to a file gallery
     * @param file - the image to add
     */
    fun addImageFileInGallery(file: File) {
        addImageFileInGallery(Uri.fromFile(file))
    }

    /**
     * Add an image to a file gallery
     * @param path - the path to add
     */
    private fun addImageFileInGallery(path: Uri) {
        // The media scanner broadcast asks the system to index the file so it appears in gallery
        // apps.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply { data = path }
        applicationContext.sendBroadcast(mediaScanIntent)
    }

    /**
     * Create empty image file for photo
     * @param filePrefix prefix which should be inserted into file name
     */
    fun createImageForPhoto(filePrefix: String = applicationContext.getString(R.string.app_name)): kotlin.Pair<File, Uri>? {
        var imageFile: File? = null

        try {
            imageFile = createImageFile(filePrefix)
        } catch (e: Exception) {
            Timber.e(e.message ?: "message is null")
        }

        val mediaUri = imageFile?.let {
            FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.packageName + ".fileprovider",
                    imageFile
            )
        }

        return if (imageFile != null && mediaUri != null) {
            Pair(
                    imageFile,
                    mediaUri
            )
        } else {
            null
        }
    }

    /**
     * Create empty image file in the external pictures directory
     * @param filePrefix prefix which should be inserted into file name
     */
    private fun createImageFile(filePrefix: String): File {

        // Names carry a time-of-day-first stamp down to the second, so two calls within the same
        // second with the same prefix produce the same name.
        val timeStamp = SimpleDateFormat("HH.mm.ss.dd.MM.yy", Locale.getDefault()).format(Date())
        val imageFileName = "${filePrefix}_$timeStamp.jpg"
        val storageDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val file = File(storageDir?.absolutePath, imageFileName)
        // createNewFile does not overwrite an existing file; the same File object is returned
        // either way.
        file.createNewFile()

        return file
    }

    /**
     * Returns null when decoding or encoding fails, and throws for a quality outside 10..100 or an
     * extension that PhotoAttachment rejects.
     */
    @Throws(IllegalArgumentException::class)
    fun convertToPhotoAttachment(filePath: String, quality: Int = 100): FeedbackRequestBody.PhotoAttachment? {
        if (!(10..100).contains(quality)) throw IllegalArgumentException("Argument quality should contain percent number between 10 and 100")

        // The extension is everything after the last dot, lowercased, so "/x/IMG.1.JPG" gives
        // "jpg".
        val ext = filePath.slice(filePath.lastIndexOf(".") + 1..filePath.lastIndex).lowercase(Locale.ENGLISH)

        if (!FeedbackRequestBody.PhotoAttachment.isValidExtension(ext)) {
            throw UnsupportedFileExtension(ext)
        }

        // The base name lies between the last slash and the last dot, with inner dots turned to
        // underscores: "/x/IMG.1.JPG" gives "IMG.1", then "IMG_1.jpg".
        val fileName = filePath.slice(filePath.lastIndexOf("/") + 1 until filePath.lastIndexOf(".")).replace(".", "_") + "." + ext

        var base64: String? = null
        try {
            // A file BitmapFactory cannot decode makes the compress call fail, and that exception
            // is caught below, leaving base64 null.
            val bitmap = BitmapFactory.decodeFile(filePath)
            base64 = convertToBase64(bitmap, quality)
            bitmap.recycle()
        } catch (e: Exception) {
            Timber.e(e)
        }

        return if (base64 != null) FeedbackRequestBody.PhotoAttachment(fileName, base64, ext) else null
    }

    private fun convertToBase64(bitmap: Bitmap, quality: Int): String {
        val baos: ByteArrayOutputStream = ByteArrayOutputStream()
        // The bitmap is always written as JPEG at the given quality, whatever the source
        // extension.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Thrown by convertToPhotoAttachment with the rejected, lowercased extension available to the
     * catcher.
     */
    class UnsupportedFileExtension(val extension: String) : RuntimeException("Unsupported image extension $extension")

    /**
     * Delete file
     */
    fun deleteFile(file: File?) {
        /**
         * A null file is ignored, and any failure while deleting is only logged.
         */
        try {
            file?.delete()
        } catch (e: Exception) {
            Timber.e(e.message ?: "message is null")
        }
    }

    /**
     * Resolves a content URI to a File, returning null for a null URI or a null cursor; a provider
     * without the DATA column makes getColumnIndexOrThrow throw out of this method, while the
     * finally block still closes the cursor.
     */
    fun getFileFromUri(uri: Uri?): File? {
        var cursor: Cursor? = null

        uri ?: return null

        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = applicationContext.contentResolver.query(uri, projection, null, null, null)
            cursor ?: return null

            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // Only the first row is read; an empty cursor gives no path.
            val filePath = if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
            cursor.close()

            // With no usable path, the content is copied into a temp file instead, so the caller
            // may receive a copy rather than the original.
            return if (filePath == null) {
                getPathFromInputStreamUri(uri)?.let { File(it) }
            } else {
                File(filePath)
            }
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    /**
     * Only URIs with an authority are copied; any failure while opening or copying is swallowed
     * and yields null, and the stream is closed in every case.
     */
    private fun getPathFromInputStreamUri(uri: Uri): String? {
        var inputStream: InputStream? = null
        var filePath: String? = null

        uri.authority?.let {
            try {
                inputStream = applicationContext.contentResolver.openInputStream(uri)
                filePath = createTemporalFileFrom(inputStream)?.path
            } catch (e: Exception) {

            } finally {
                inputStream?.close()
            }
        }

        return filePath
    }

    /**
     * Streams the input in 8 KiB chunks into a new temp file and returns it; a null stream gives
     * null.
     */
    private fun createTemporalFileFrom(inputStream: InputStream?): File? {
        var targetFile: File? = null
        if (inputStream != null) {
            val buffer = ByteArray(8 * 1024)
            targetFile = File.createTempFile("tempPicture", ".jpg")
            val outputStream = FileOutputStream(targetFile)
            var read: Int = inputStream.read(buffer)
            while (read != -1) {
                outputStream.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
            outputStream.flush()

            try {
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return targetFile
    }

    fun fitMaxSize(file: File, settings: AttachedPhotosFragment.AttachedPhotosSettings): File? {
        // The size in bytes is compared against the kilobyte limit converted to bytes.
        if (file.length() > settings.maxPhotoSizeKb * 1024L) {
            return resizeFile(file, settings.targetPhotoDimensionsPx)
        }

        return file
    }

    /**
     * Reduce image dimensions/quality by set params
     * @param file
     * @param targetDimensions
     * @return File contained resized image
     */
    fun resizeFile(file: File, targetDimensions: Int): File? {
        var result: File? = null

        try {
            val filePath = file.absolutePath

            val bitmap = decodeSampledBitmapFromResource(filePath, targetDimensions, targetDimensions)
            bitmap?.let {
                var width = targetDimensions
                val height: Int
                // Portrait images fix the height; landscape and square ones fix the width:
                // 4000x3000 with target 1000 becomes 1000x750, and 3000x4000 becomes 750x1000.
                if (bitmap.height > bitmap.width) {
                    height = targetDimensions
                    width = (bitmap.width * (height.toFloat() / bitmap.height)).toInt()
                } else {
                    height = (bitmap.height * (targetDimensions.toFloat() / bitmap.width)).toInt()
                }

                val resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
                val originalImage = Uri.fromFile(file)
                // The orientation is read from the original file because the decoded and scaled
                // bitmap carries no EXIF data; the returned bitmap may be a new rotated one.
                val finalBitmap = rotateImageIfRequired(resizedBitmap, applicationContext, originalImage)

                // Create file for resized image
                try {
                    val outputDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // The output keeps the source file name inside the external pictures
                    // directory, so a source already in that directory is overwritten in place.
                    val resizedFile = File(outputDir, Uri.fromFile(file).lastPathSegment
                            ?: Uri.fromFile(file).toString())
                    if (!resizedFile.exists()) {
                        resizedFile.createNewFile()
                    }

                    val fileOutputStream = FileOutputStream(resizedFile)
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
                    fileOutputStream.close()
                    finalBitmap.recycle()
                    resizedBitmap.recycle()
                    bitmap.recycle()
                    result = resizedFile
                } catch (e: Exception) {
                    finalBitmap.recycle()
                    resizedBitmap.recycle()
                    bitmap.recycle()
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Decodes twice: first only the bounds to pick a sample size, then the pixels subsampled and
     * in RGB_565, which uses two bytes per pixel, to limit memory before the exact scale.
     */
    private fun decodeSampledBitmapFromResource(pathName: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(pathName, options)

        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight)

        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565

        return BitmapFactory.decodeFile(pathName, options)
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the request:
     * 4000x3000 with 1000x1000 gives halves 2000x1500, the loop goes to 2 and stops since 2000/2
     * is not above 1000, so the decode is about 2000x1500.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize > reqHeight
                    && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }


    /**
     * Behavior for media content
     * 1. Fix orientation of picture
     * @param image
     * @param context
     * @param selectedImage
     * @see BitmapFactory
     * @see rotateImage
     */

    private fun rotateImageIfRequired(image: Bitmap, context: Context, selectedImage: Uri): Bitmap {
        return try {
            val input = context.contentResolver.openInputStream(selectedImage)
            val ei = input?.let { ExifInterface(it) }

            when (ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(image, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(image, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(image, 270)
                else -> image
            }.also { input?.close() }
        } catch (e: Exception) {
            image
        }
    }

    /**
     * Rotate image by set parameter
     * @param image
     * @param degree
     * @see Matrix.postRotate
     * @see Bitmap.recycle
     */
    private fun rotateImage(image: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())

        val rotated = Bitmap.createBitmap(image, 0, 0, image.width, image.height,  matrix, true)
        image.recycle()
        return rotated
    }

    /**
     * Get video size in pixels
     *
     * @see MediaMetadataRetriever
     */
    fun getVideoSize(file: File): Size? {
        val metaRetriever = MediaMetadataRetriever().apply { setDataSource(file.absolutePath) }

        val width = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
        val height = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()

        return if (width != null && height != null) {
            Size(width, height)
        } else {
            null
        }
    }

    /**
     * Duration is read in milliseconds from the metadata, or null when absent.
     */
    private fun getVideoDuration(file: File): Int? {
        val metaRetriever = MediaMetadataRetriever().apply { setDataSource(file.absolutePath) }

        return metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
    }

    /**
     * Check if the video duration less than 15 seconds
     */
    fun isShortVideo(file: File): Boolean = this.getVideoDuration(file).let {
        it == null || it < 15000
    }

    /**
     * Check if the video duration more than 60 seconds
     */
    fun isLongVideo(file: File): Boolean = this.getVideoDuration(file).let {
        // The limit comes from ONE_MINUTE_IN_MILLISECONDS, and a missing duration counts as long.
        it == null || it > ONE_MINUTE_IN_MILLISECONDS
    }

    /**
     * Same lookup as getFileFromUri but with the video DATA column and a copied fallback with the
     * video suffix.
     */
    fun getVideoFileFromUri(uri: Uri?): File? {
        var cursor: Cursor? = null

        uri ?: return null

        try {
            val projection = arrayOf(MediaStore.Video.Media.DATA)
            cursor = applicationContext.contentResolver.query(uri, projection, null, null, null)
            cursor ?: return null

            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val filePath = if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
            cursor.close()

            return if (filePath == null) {
                getPathFromInputVideoStreamUri(uri)?.let { File(it) }
            } else {
                File(filePath)
            }
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    private fun getPathFromInputVideoStreamUri(uri: Uri): String? {
        var inputStream: InputStream? = null
        var filePath: String? = null

        uri.authority?.let {
            try {
                inputStream = applicationContext.contentResolver.openInputStream(uri)
                filePath = createVideoTemporalFileFrom(inputStream)?.path
            } catch (e: Exception) {

            } finally {
                inputStream?.close()
            }
        }

        return filePath
    }

    /**
     * Same 8 KiB copy loop as the photo variant, with a "tempVideo" prefix and the .mp4 suffix.
     */
    private fun createVideoTemporalFileFrom(inputStream: InputStream?): File? {
        var targetFile: File? = null
        if (inputStream != null) {
            val buffer = ByteArray(8 * 1024)
            targetFile = File.createTempFile("tempVideo", VIDEO_FILE_EXTENSION)
            val outputStream = FileOutputStream(targetFile)
            var read: Int = inputStream.read(buffer)
            while (read != -1) {
                outputStream.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
            outputStream.flush()

            try {
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return targetFile
    }

    fun createThubnailFromVideo(file: File): Bitmap? {
        // Before Android Q the path-based call with MINI_KIND is used; from Q on the File-based
        // call asks for a thumbnail sized to fit 640x640.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ThumbnailUtils.createVideoThumbnail(file.toString(), MediaStore.Video.Thumbnails.MINI_KIND)
        } else {
            ThumbnailUtils.createVideoThumbnail(file, Size(640, 640), CancellationSignal())
        }
    }

    /**
     * Deletes files in the app cache directory by the last four characters of their path: ".mp4"
     * entries must also be regular files, while ".png" entries are deleted without that check.
     */
    fun clearMediaCache() {
        val dir = App.instance.cacheDir
        val files: Array<File> = dir.listFiles()!!
        for (file in files) {
            val ext = file.path.substring(file.path.length - 4)
            if (file.isFile && ext == VIDEO_FILE_EXTENSION) {
                file.delete()
            } else if (ext == PHOTO_FILE_EXTENSION) {
                file.delete()
            }
        }
    }
}
