/*
 * A custom layout that shows a wheel image loaded from a URL and either lets the user spin it to a
 * preset result or shows it already resting on one. setup picks the mode. With a target, it
 * animates the arrow and start button, and a tap rotates the wheel over seven seconds and then
 * calls onCompleted. With only a current position, it sets the wheel's rotation directly, and both
 * paths turn a position into degrees with the same formula.
 */
package ru.velvovex.android.presentation.screens.events.wheel_of_fortune.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.show

class WheelOfFortuneComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_wheel_of_fortune, true)
    }

    /**
     * targetPosition wins when both positions are given; if both are null, nothing is shown or
     * bound.
     */
    fun setup(
        targetPosition: Int? = null,
        currentPosition: Int? = null,
        wheelUrl: String,
        onCompleted: (() -> Unit)? = null,
    ) {
        if (targetPosition != null) {
            setupArrow()
            setupStartButton(targetPosition, wheelUrl, onCompleted)
        } else if (currentPosition != null) {
            setCurrentPosition(currentPosition, wheelUrl)
        }
    }

    private fun setupArrow() {
        with(findViewById<AppCompatImageView>(R.id.arrowWheelOfFortune)) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.arrow_wheel_of_fortune)
            startAnimation(animation)
        }
    }

    private fun setupStartButton(
        targetPosition: Int?,
        wheelUrl: String,
        onCompleted: (() -> Unit)?
    ) {
        val mainWheel = findViewById<AppCompatImageView>(R.id.mainWheel)
        val startFortuneWheelBtn = findViewById<ConstraintLayout>(R.id.startFortuneWheelBtn)
        val arrowWheelOfFortune = findViewById<AppCompatImageView>(R.id.arrowWheelOfFortune)
        // The wheel and start button are made visible from the callback given to the loader rather
        // than right away.
        mainWheel.loadWithLargePlaceholder(wheelUrl, R.drawable.bg_placeholder_oval, {
            mainWheel.show()
            startFortuneWheelBtn.show()
        })
        startFortuneWheelBtn.startAnimation(
            AnimationUtils.loadAnimation(
                startFortuneWheelBtn.context,
                R.anim.scale_start_bitton_animation
            )
        )
        startFortuneWheelBtn.setOnClickListener {
            // Disabling the button first stops a second tap from starting another rotation on top
            // of the running one.
            startFortuneWheelBtn.isEnabled = false
            targetPosition?.let { position -> startRotation(mainWheel, position, onCompleted) }
            startFortuneWheelBtn.apply {
                clearAnimation()
                startFortuneWheelBtn.hide()
                startFortuneWheelBtn.show()
            }

            arrowWheelOfFortune.apply {
                clearAnimation()
                arrowWheelOfFortune.hide()
                arrowWheelOfFortune.show()
            }

        }
    }

    private fun setCurrentPosition(currentPosition: Int, wheelUrl: String) {
        val mainWheel = findViewById<AppCompatImageView>(R.id.mainWheel)
        val startFortuneWheelBtn = findViewById<ConstraintLayout>(R.id.startFortuneWheelBtn)
        val arrowWheelOfFortune = findViewById<AppCompatImageView>(R.id.arrowWheelOfFortune)
        mainWheel.loadWithLargePlaceholder(wheelUrl, {
            mainWheel.show()
            startFortuneWheelBtn.show()
            arrowWheelOfFortune.show()
            // Each position step is 60 degrees, and 66 * 60 = 3960 is eleven full turns; for
            // position 2 the angle is 3840, which rests at 240 degrees, matching where a spin to
            // position 2 ends.
            val targetDegrees = (66 - currentPosition) * 60f
            mainWheel.rotation = targetDegrees
        })
    }

    private fun startRotation(
        mainWheel: View,
        targetPosition: Int,
        onCompleted: (() -> Unit)?
    ) {
        // The pivot is the view's centre in pixels, read at click time when the wheel has already
        // been laid out.
        val pivotX = (mainWheel.width / 2).toFloat()
        val pivotY = (mainWheel.height / 2).toFloat()
        val targetDegrees = (66 - targetPosition) * 60f

        val animation = RotateAnimation(
            0f,
            targetDegrees,
            pivotX,
            pivotY
        )
        animation.duration = 7000

        // fillAfter keeps the last frame on screen, while the view's rotation property is left
        // unchanged.
        animation.fillAfter = true
        mainWheel.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}

            // This runs after the full seven-second spin, so the caller learns the result only
            // once the wheel has stopped.
            override fun onAnimationEnd(animation: Animation) {
                onCompleted?.invoke()
            }

        })
    }
}
