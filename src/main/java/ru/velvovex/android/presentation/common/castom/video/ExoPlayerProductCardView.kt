/*
 * Video preview for a product card that replaces how the parent prepares media. Instead of
 * building a clipped, cached source, it hands the URL straight to the player as a MediaItem,
 * always muted and autoplaying, repeating the item when looping is asked for.
 */
package ru.velvovex.android.presentation.common.castom.video

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Stable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * Кастомнный вьюшка для видео превью товара
 *
 * @param context - [Context]
 * @attr attr - [AttributeSet]
 */
@Stable
class ExoPlayerProductCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ExoPlayerView(context, attr) {

    var position: Int? = null

    var isFitWIthCropping: Boolean = false

    /**
     * The durationSec in viewState is not used here, so no clipping happens. isFitWIthCropping is
     * read only here, so it must be set before loadVideo for the scaling mode to take effect.
     */
    override fun prepareVideo(url: String, infinityLoop: Boolean) {

        videoPlayer?.apply {

            if (isFitWIthCropping) this.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

            playWhenReady = true
            setMediaItem(MediaItem.fromUri(url))
            repeatMode = if (infinityLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            playWhenReady = true
            volume = 0f
            prepare()
        }
    }
}
