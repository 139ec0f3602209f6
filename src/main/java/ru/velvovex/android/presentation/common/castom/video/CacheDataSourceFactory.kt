/*
 * Builds ExoPlayer data sources that read video through a shared disk cache. Each createDataSource
 * call combines an upstream source for fetching, a FileDataSource for reading cached bytes and a
 * CacheDataSink that writes fetched bytes back. All of them use the one SimpleCache from
 * VideoCache.
 */
package ru.velvovex.android.presentation.common.castom.video

import android.content.Context
import androidx.compose.runtime.Stable
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util

/**
 * Кастомная фабрика для кэшированого видео
 *
 * @param context - контекст
 */
@Stable
class CacheDataSourceFactory(
    private val context: Context
) : DataSource.Factory {

    /**
     * Lazy, so the cache directory is opened on the first createDataSource call rather than when
     * the factory is built.
     */
    private val simpleCache by lazy { VideoCache.getInstance(context) }
    private val defaultDataSourceFactory = DefaultDataSourceFactory(
        context, Util.getUserAgent(context, "ExoPlayerInfo")
    )

    /**
     * Выдает кэшированый видео [DataSource]
     *
     * @return - кэшированый видео [DataSource]
     */
    override fun createDataSource(): DataSource {
        // The sink splits cached data into fragments of at most VideoCache.maxFileSize. The flags
        // make a read wait while another reader holds the same cache span, and fall back to
        // upstream when a cache read fails.
        return CacheDataSource(
            simpleCache,
            defaultDataSourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(
                simpleCache,
                VideoCache.maxFileSize
            ),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }
}
