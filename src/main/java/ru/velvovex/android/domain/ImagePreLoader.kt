package ru.velvovex.android.domain

import android.content.Context
import android.util.Size
import com.bumptech.glide.Glide
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads an image ahead of its screen (into Glide's cache) and remembers the size it will be shown
 * at for a given width, so a list can be given its height before the image arrives.
 */
class ImagePreLoader(private val context: Context) {

    /**
     * Keyed by source and width, since the same image shown at another width has another height.
     */
    private val sizes = ConcurrentHashMap<Pair<String, Int>, Size>()

    /**
     * Blocks until the image is loaded, so it must run off the main thread. A failed load is only
     * logged: the image is then simply not preloaded.
     */
    fun preload(imageSrc: String, getImageWidth: (Context) -> Int) {
        val imageWidth = getImageWidth(context)
        try {
            val target = Glide.with(context).asBitmap().load(imageSrc).submit()
            try {
                val bitmap = target.get()
                // A zero-width bitmap would divide by zero, so it gets no size entry.
                if (bitmap.width > 0) {
                    // Keeps the aspect ratio: a 400x300 bitmap at width 200 gives 200x150, with
                    // integer division rounding down.
                    sizes[imageSrc to imageWidth] =
                        Size(imageWidth, bitmap.height * imageWidth / bitmap.width)
                }
            } finally {
                // Runs even when get throws, so the Glide request is always released.
                Glide.with(context).clear(target)
            }
        } catch (e: Exception) {
            Timber.e(e, "Image preload failed: $imageSrc")
        }
    }

    /**
     * The size of a preloaded image scaled to imageWidth, or null when it was not preloaded at
     * that width.
     */
    fun getPreloaded(imageSrc: String?, imageWidth: Int): Size? =
        imageSrc?.let { sizes[it to imageWidth] }
}
