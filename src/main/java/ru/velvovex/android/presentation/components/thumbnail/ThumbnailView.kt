/*
 * A horizontal RecyclerView of thumbnails that works out how many fixed-size cells fit in its
 * width. When useOffscreenCounter is enabled in XML, the photos that do not fit are replaced by a
 * trailing counter cell. displayPhotos computes the fit count at once if the view is laid out, or
 * after its next layout if not. It then posts the list submission to run later on the UI thread.
 */
package ru.velvovex.android.presentation.components.thumbnail

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dimen
import ru.velvovex.android.presentation.common.extension.dip
import kotlin.math.floor

/**
 * @property useOffscreenCounter if set to TRUE it will show amount of photos
 * in last cell of RecyclerView if total amount of photos if bigger than cells on the screen.
 */
class ThumbnailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Stays 0 until a width has been measured. At 0 the counter is never used and every photo is
     * shown.
     */
    private var fitNumber = 0
    private val distance = dip(6).toDouble()

    private val useOffscreenCounter: Boolean

    init {
        val thumbnailAdapter = ThumbnailAdapter()
        adapter = thumbnailAdapter
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(
            OffsetDecoration.Builder()
                .right(distance.toInt()).build()
        )

        context.theme.obtainStyledAttributes(attrs, R.styleable.ThumbnailView, 0, 0).let { array ->
            useOffscreenCounter = array.getBoolean(R.styleable.ThumbnailView_useOffscreenCounter, false)
            array.recycle()
        }
    }

    fun displayPhotos(photos: List<String>) {
        if (isLaidOut && !isLayoutRequested) {
            // Each cell takes its size plus a gap, and adding one gap to the width allows for the
            // last cell's trailing gap. For example, width 320, gap 6 and size 48 give floor(326 /
            // 54) = 6.
            fitNumber = floor((width + distance) / (dimen(R.dimen.thumbnail_item_size) + distance)).toInt()
        }
        else {
            doOnNextLayout {
                fitNumber = floor((width + distance) / (dimen(R.dimen.thumbnail_item_size) + distance)).toInt()
            }
        }

        // The posted block reads whatever value fitNumber holds at the moment it runs.
        post {
            (adapter as ThumbnailAdapter).submitList(
                if (photos.size > fitNumber && fitNumber > 0 && useOffscreenCounter) photos.subList(0, fitNumber - 1).map { ThumbnailAdapter.Item.Thumbnail(it) } + ThumbnailAdapter.Item.Counter(photos.size - fitNumber + 1)
                else photos.map { ThumbnailAdapter.Item.Thumbnail(it) }
            )
        }
    }
}
