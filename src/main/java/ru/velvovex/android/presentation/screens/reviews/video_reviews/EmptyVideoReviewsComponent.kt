/*
 * Shows the layout for an empty video-review list and passes a tap on its add area to the caller's
 * callback, which is wired up only once setup is called.
 */
package ru.velvovex.android.presentation.screens.reviews.video_reviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class EmptyVideoReviewsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    init {
        inflate(R.layout.layout_video_reviews_empty, true)
    }

    /**
     * Relies on init having already inflated the layout, since addVideoLayout is looked up inside
     * this view.
     */
    fun setup(onCreateNewReview: () -> Unit) {
        findViewById<View>(R.id.addVideoLayout).setOnDebouncedClickListener { onCreateNewReview() }
    }
}
