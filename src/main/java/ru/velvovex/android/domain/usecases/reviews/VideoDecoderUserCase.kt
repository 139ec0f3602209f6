/*
 * Compresses a video into the app cache directory, scaled so its longer side is 1280 pixels with
 * the aspect ratio kept, and returns the path SiliCompressor reports for the result. A video whose
 * size cannot be read fails with a CustomException carrying a localized message.
 */
package ru.velvovex.android.domain.usecases.reviews

import android.net.Uri
import android.util.Size
import com.iceteck.silicompressorr.SiliCompressor
import java.io.File
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.CustomException

class VideoDecoderUserCase(
    val mediaUtils: MediaUtils
) : UseCase<File, String> {

    override suspend fun execute(file: File): String {
        val uri = Uri.parse(file.path)
        val destinationPath = App.getInstance().cacheDir
        val videoOptimalSize = getOptimalVideoSize(file)

        val compressedPath = SiliCompressor.with(App.getInstance())
            .compressVideo(uri, destinationPath.absolutePath, videoOptimalSize.width, videoOptimalSize.height, 1200000)

        return compressedPath
    }

    private fun getOptimalVideoSize(file: File): Size {
        val videoSize = mediaUtils.getVideoSize(file) ?: throw CustomException(App.getInstance().getString(R.string.error_video_is_damaged))
        val currentWidth = videoSize.width
        val currentHeight = videoSize.height
        // A square frame counts as horizontal. For example, 1920x1080 gives 1280x720 and 1080x1920
        // gives 720x1280. Smaller sources such as 640x480 are scaled up to 1280x960, and the short
        // side is truncated, so 1000x333 becomes 1280x426.
        val orientation = if (currentHeight > currentWidth) VideoOrientation.VERTICAL else VideoOrientation.HORIZONTAL

        return when (orientation) {
            VideoOrientation.HORIZONTAL -> {
                val newWidth = 1280
                Size(newWidth, (newWidth * (currentHeight.toFloat() / currentWidth)).toInt())
            }
            VideoOrientation.VERTICAL -> {
                val newHeight = 1280
                Size((newHeight * (currentWidth.toFloat() / currentHeight)).toInt(), newHeight)
            }
        }
    }

    enum class VideoOrientation {
        HORIZONTAL, VERTICAL
    }
}
