/*
 * Full-screen dialog that lets the user take a screenshot of the host activity. showWithCallback
 * shows a dimmed overlay with a bouncing pointer hint. The first touch on the background switches
 * to capture mode: the overlay shrinks onto the button row, and touches outside the buttons pass
 * through to the activity. The take button captures the screen, dismisses the dialog and hands the
 * bitmap to the stored callback. The cancel button and dismissal end the flow and stop the pointer
 * animation.
 */
package xyz.meltevo.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.transition.AutoTransition
import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.uxfeedback.sdk.R

class TakeScreenshotDialog @Inject constructor(private val activity: Activity, private val theme: DesignTheme) :
    Dialog(activity, R.style.FeedbackTranslucentNoTitleBarDialogStyle) {

    /**
     * Dim overlay color, reapplied by showWithCallback because the take action sets the card
     * background to 0.
     */
    private val backgroundColor = Color.parseColor("#80000000")
    /**
     * Created on first access, which happens in showWithCallback after onCreate has set binding.
     * The hand moves between -16 and +16 converted through toPx, 600 ms each way, reversing
     * endlessly until cancelled.
     */
    private val pointerAnimator = lazy {
        ObjectAnimator.ofFloat(
            binding.pointerHandIcon,
            "translationY",
            -toPx(16).toFloat(),
            toPx(16).toFloat()
        ).apply {
            duration = 600
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }
    internal var screenshotCallback: ((Bitmap) -> Unit)? = null
    /**
     * False while the hint overlay covers the screen; true once the background is touched and
     * touches may pass through.
     */
    private var isCapturing = false

    private lateinit var binding: FeedbackFormTakeScreenshotLayoutBinding

    /**
     * Dialog runs onCreate during the first show(), so binding exists only after show() has been
     * called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater = activity.layoutInflater
        binding = with(
            FeedbackFormTakeScreenshotLayoutBinding.bind(
                inflater.inflate(
                    R.layout.feedback_form_take_screenshot_layout,
                    null,
                    false
                )
            )
        ) {
            cancelButton.backgroundTintList = ColorStateList.valueOf(theme.errorColor().color.intValue)
            cancelButton.imageTintList = ColorStateList.valueOf(theme.iconColor().color.intValue)
            cancelButton.setOnClickListener(::onCancelClicked)
            takeButton.backgroundTintList = ColorStateList.valueOf(theme.accentColor().color.intValue)
            takeButton.imageTintList = ColorStateList.valueOf(theme.iconColor().color.intValue)
            takeButton.setOnClickListener(::onTakeScreenshotClicked)

            root.setOnTouchListener(::onBackgroundTouched)
            setOnDismissListener(::onDialogDismissed)
            hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.textStyle().font().size.pxValue)
            hintTextView.typeface = theme.textStyle().applyTo(hintTextView.typeface)
            this
        }
        setContentView(binding.root)
    }

    /**
     * In capture mode, touches inside the button row's bounds stay with the dialog and all others
     * go to the activity. For example, with the row at (100, 1500) and 300 by 200 px, a touch at
     * (250, 1600) reaches the buttons, while one at (50, 400) goes to the activity.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isCapturing) return super.dispatchTouchEvent(ev)
        val pos = IntArray(2)
        binding.buttonsLayout.getLocationOnScreen(pos)
        val x = pos[0]
        val y = pos[1]
        if (ev.x > x && ev.x < x + binding.buttonsLayout.width && ev.y > y && ev.y < y + binding.buttonsLayout.height) {
            return super.dispatchTouchEvent(ev)
        }
        return activity.dispatchTouchEvent(ev)
    }

    private fun onCancelClicked(view: View) {
        cancel()
    }

    /**
     * Consumes every touch event and switches to capture mode. The delayed transition animates the
     * overlay as it shrinks from the parent bounds to the button row.
     */
    private fun onBackgroundTouched(view: View?, ev: MotionEvent): Boolean {
        view?.performClick()
        isCapturing = true
        AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeTransform())
        }.also { transition ->
            TransitionManager.beginDelayedTransition(binding.root, transition)
        }
        binding.background.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = binding.buttonsLayout.id
            bottomToBottom = binding.buttonsLayout.id
            startToStart = binding.buttonsLayout.id
            endToEnd = binding.buttonsLayout.id
        }
        // 35 dp converted with the system density, so 70 px at density 2.0; the card's rounded
        // corners wrap the buttons.
        binding.background.radius = (35 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()
        binding.hintTextView.visibility = View.INVISIBLE
        binding.pointerHandIcon.visibility = View.INVISIBLE
        binding.pointerIcon.visibility = View.INVISIBLE
        return true
    }

    private fun onTakeScreenshotClicked(view: View) {
        // The button row is hidden and the card made transparent before capture; the callback
        // restores the row, dismisses, then delivers the bitmap.
        binding.buttonsLayout.visibility = View.INVISIBLE
        binding.background.setCardBackgroundColor(0)
        takeScreenshot(activity) { bitmap ->
            binding.buttonsLayout.visibility = View.VISIBLE
            dismiss()
            screenshotCallback?.invoke(bitmap)
        }
    }

    fun showWithCallback(callback: (Bitmap) -> Unit) {
        // show() comes first so onCreate has bound the views. The rest resets state from any
        // earlier capture, because the same dialog instance can be shown again, and each call
        // replaces the stored callback.
        show()
        screenshotCallback = callback
        isCapturing = false
        binding.buttonsLayout.visibility = View.VISIBLE
        binding.hintTextView.visibility = View.VISIBLE
        binding.pointerHandIcon.visibility = View.VISIBLE
        binding.pointerIcon.visibility = View.VISIBLE
        binding.background.radius = 0f
        binding.background.setCardBackgroundColor(backgroundColor)
        binding.background.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        pointerAnimator.value.start()
    }

    private fun onDialogDismissed(di: DialogInterface) {
        // Dialog.cancel also dismisses, so both the cancel button and take button paths stop the
        // endless animator here.
        pointerAnimator.value.cancel()
    }
}
