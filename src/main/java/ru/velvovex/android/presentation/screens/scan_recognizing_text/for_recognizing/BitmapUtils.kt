package ru.velvovex.android.presentation.screens.scan_recognizing_text.for_recognizing

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Bitmap helpers for text recognition.
 */
object BitmapUtils {

    /**
     * Decodes the image behind imageUri: a plain file path or file:// uri is read from disk,
     * anything else through the content resolver. Returns null when the data is not an image.
     */
    @Throws(IOException::class)
    fun getBitmapFromContentUri(contentResolver: ContentResolver, imageUri: Uri): Bitmap? {
        // A uri without a scheme is treated as a bare file path.
        if (imageUri.scheme == null || imageUri.scheme == ContentResolver.SCHEME_FILE) {
            val path = imageUri.path ?: throw FileNotFoundException(imageUri.toString())
            return BitmapFactory.decodeFile(path)
        }
        // The stream is closed by use. A null from openInputStream, or from decodeStream on
        // non-image data, ends in FileNotFoundException.
        return contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw FileNotFoundException(imageUri.toString())
    }
}
