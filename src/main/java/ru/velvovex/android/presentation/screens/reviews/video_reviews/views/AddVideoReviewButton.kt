/*
 * A compound view that inflates a fixed layout into itself when it is built, and the JvmOverloads
 * constructors let it be created from XML or from code.
 */
package ru.velvovex.android.presentation.screens.reviews.video_reviews.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.inflate

class AddVideoReviewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    init {
        inflate(R.layout.layout_add_video_review_botton, true)
    }
}
