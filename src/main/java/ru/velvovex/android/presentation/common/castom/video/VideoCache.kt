package ru.velvovex.android.presentation.common.castom.video

import android.content.Context
import androidx.compose.runtime.Stable
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Кэшированый видеофайл
 *
 *  Дефолтный размер кеша 100 мб, по 20мб на файл доступно для экзовской кэш фабрики.
 *  При таком распределении памяти можно вмещать в себя до 5 видеофайлов.
 */
@Stable
object VideoCache {

    /**
     * 100 MiB in total with 20 MiB per cache file; LRU eviction drops the least recently used
     * content once the total is exceeded.
     */
    private const val maxCacheSize: Long = 100 * 1024 * 1024
    const val maxFileSize: Long = 20 * 1024 * 1024

    private var sDownloadCache: SimpleCache? = null

    /**
     * Получает из кэш по типу синглтона
     *
     * @param context - контекст
     * @return  - кэш [SimpleCache]
     */
    fun getInstance(context: Context): SimpleCache {
        val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
        // Lazily created once per process; SimpleCache allows only one instance per directory, so
        // all factories share this one.
        if (sDownloadCache == null) sDownloadCache = SimpleCache(File(context.cacheDir, "media"), evictor)

        return sDownloadCache!!
    }
}
