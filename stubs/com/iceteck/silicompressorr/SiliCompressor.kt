/* Stand-in for SiliCompressor, which no registry here serves: it does not re-encode; compressVideo copies the source
 * video unchanged into the destination directory and returns the copy's path. */
package com.iceteck.silicompressorr

import android.content.Context
import android.net.Uri
import java.io.File

class SiliCompressor private constructor(private val context: Context) {

    /** The size and bitrate are the wanted output format, which this copy keeps as it is. */
    fun compressVideo(videoUri: Uri, destinationDir: String, outWidth: Int, outHeight: Int, bitrate: Int): String {
        val input = if (videoUri.scheme == null || videoUri.scheme == "file") {
            File(requireNotNull(videoUri.path) { "No video path in $videoUri" }).inputStream()
        } else {
            requireNotNull(context.contentResolver.openInputStream(videoUri)) { "Cannot open $videoUri" }
        }
        val output = File(destinationDir, "VIDEO_${System.currentTimeMillis()}.mp4")
        input.use { source -> output.outputStream().use { source.copyTo(it) } }
        return output.absolutePath
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = SiliCompressor(context.applicationContext ?: context)
    }
}
