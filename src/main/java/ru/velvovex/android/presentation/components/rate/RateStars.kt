/*
 * Five-star rating widget driven by touch. bind attaches this view as the touch listener of the
 * inner stars row, so touches do nothing until bind is called. Each touch maps its horizontal
 * position to a count of 1 to 5. setStars stores that count in selectedRate and repaints the five
 * star images. When the finger lifts, the stored count is passed to the callback given to bind.
 */
package ru.velvovex.android.presentation.components.rate

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.inflate

class RateStars @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr), View.OnTouchListener {
    init {
        inflate(R.layout.component_stars, true)
    }

    //region parameters
    private var onSelectedRate: ((Int) -> Unit)? = null
    /**
     * Starts at 0 and changes only through setStars, so the callback always receives the value
     * from the latest touch of the gesture.
     */
    private var selectedRate = 0

    //endregion
    fun bind(onSelected: ((Int) -> Unit)) {
        onSelectedRate = onSelected
        findViewById<LinearLayoutCompat>(R.id.starsLayout).setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The view is split into five equal zones, one per star
        val shift = view.width / 5
        val x = motionEvent.x
        when {
            x <= shift -> {
                setStars(1)
            }
            x <= shift * 2 -> {
                setStars(2)
            }
            x <= shift * 3 -> {
                setStars(3)
            }
            x <= shift * 4 -> {
                setStars(4)
            }
            x > shift * 4 -> {
                setStars(5)
            }
        }
        // Moves only repaint the stars. The rating is reported once per gesture, when the finger
        // lifts, using the count from that final position.
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            onSelectedRate?.invoke(selectedRate)
        }
        // Returning true consumes the DOWN event, which the row needs in order to keep receiving
        // the MOVE and UP events of the same gesture.
        return true
    }

    /**
     * The first star is always filled. Each later star is filled when starsCount is at least its
     * position and emptied otherwise, so exactly starsCount stars show filled from the left.
     */
    private fun setStars(starsCount: Int) {
        selectedRate = starsCount
        findViewById<AppCompatImageView>(R.id.star1).setImageResource(R.drawable.ic_star_fill)
        if (starsCount >= 2) {
            findViewById<AppCompatImageView>(R.id.star2).setImageResource(R.drawable.ic_star_fill)
        } else {
            findViewById<AppCompatImageView>(R.id.star2).setImageResource(R.drawable.ic_star_empty)
        }
        if (starsCount >= 3) {
            findViewById<AppCompatImageView>(R.id.star3).setImageResource(R.drawable.ic_star_fill)
        } else {
            findViewById<AppCompatImageView>(R.id.star3).setImageResource(R.drawable.ic_star_empty)
        }
        if (starsCount >= 4) {
            findViewById<AppCompatImageView>(R.id.star4).setImageResource(R.drawable.ic_star_fill)
        } else {
            findViewById<AppCompatImageView>(R.id.star4).setImageResource(R.drawable.ic_star_empty)
        }
        if (starsCount >= 5) {
            findViewById<AppCompatImageView>(R.id.star5).setImageResource(R.drawable.ic_star_fill)
        } else {
            findViewById<AppCompatImageView>(R.id.star5).setImageResource(R.drawable.ic_star_empty)
        }
    }
}
