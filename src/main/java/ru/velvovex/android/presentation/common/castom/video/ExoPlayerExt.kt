package ru.velvovex.android.presentation.common.castom.video

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Stable
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

/**
 * Получение [ExoPlayer] с дефолтными настройками
 *
 * @param context - контекст
 * @param block - действие выполняемое после создания объекта [ExoPlayer]
 */
@Stable
fun getExoPlayerSimpleInstance(
    context: Context,
    block: (ExoPlayer) -> Unit = {}
): ExoPlayer {

    return ExoPlayer.Builder(context).build().apply {
        block(this)
    }
}

/**
 * Построение медиа [MediaSource]
 *
 * @param context - контекст
 * @param url - ссылка на медиа файл
 * @param infinityLoop - зацикливание медиа файла
 * @param durationSec - длительность медиа файла
 */
@Stable
fun buildMediaSource(
    context: Context,
    url: String,
    infinityLoop: Boolean = false,
    durationSec: Int? = null,
): MediaSource {

    val mediaSource = ProgressiveMediaSource.Factory(CacheDataSourceFactory(context))
        .createMediaSource(
            MediaItem.Builder()
                .setUri(Uri.parse(url))
                .build()
        )

    // Seconds to microseconds for ClippingMediaSource, e.g. 15 s gives 15_000_000 µs; multiplying
    // by a Long avoids Int overflow.
    val d = durationSec?.let { it * 1000000L } //получаем длительность в микросекундах для ClippingMediaSource

    return when {
        // Clipping goes inside the loop so each repetition restarts at 0 and stops at the clip
        // end.
        infinityLoop && d != null -> LoopingMediaSource(
            ClippingMediaSource(
                mediaSource,
                0,
                d
            )
        )
        infinityLoop && d == null -> LoopingMediaSource(mediaSource)
        !infinityLoop && d != null -> ClippingMediaSource(mediaSource, 0, d)
        else -> mediaSource
    }
}
