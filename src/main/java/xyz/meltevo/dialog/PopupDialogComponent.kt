/*
 * Shows a campaign inside a popup dialog over the current activity. createDialog builds the dialog
 * once: it inflates a card, styles its colour and corner radius from the theme, and puts the
 * wrapper's view inside. It also sizes the window to the full screen and requests a screenshot for
 * the background. show, hide and dismiss then act on the stored dialog and swallow exceptions,
 * with isHidden tracking a dialog that is hidden but still exists. Cancelling the dialog reaches
 * dialogCloseListener through onDialogCancel.
 */
package xyz.meltevo.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import com.google.android.material.shape.CornerFamily
import feedback.shared.sdk.api.network.entities.Campaign
import javax.inject.Inject
import ru.uxfeedback.sdk.databinding.FeedbackFormPopupBoxBinding

class PopupDialogComponent @Inject constructor(
    private val dialogCloseListener: DialogCloseListener,
    currentActivityHelper: CurrentActivityHelper,
    currentCampaign: Campaign,
    private val settings: SdkSettings,
    theme: DesignTheme
) :
    CampaignDialogWrapper(currentActivityHelper, currentCampaign, theme) {
    /**
     * Null until createDialog succeeds; a non-null value blocks rebuilding, and show makes nothing
     * appear without it.
     */
    private var dialog: PopupDialog? = null

    public override fun createDialog() {
        val activity = currentActivityHelper.activity

        // Building is skipped when there is no activity, when it is finishing, or when a dialog
        // already exists.
        if (activity != null && !activity.isFinishing && dialog == null) {
            clearPreviousDialog()

            val binding = FeedbackFormPopupBoxBinding.inflate(LayoutInflater.from(activity), null, false)
            contentView = binding.root

            binding.feedbackForm.setCardBackgroundColor(theme.cardColor().value.intValue)

            // One theme radius in pixels rounds all four corners of the card.
            val radius = theme.cornerRadius().value.pxValue
            val shapeBuilder = binding.feedbackForm.shapeAppearanceModel.toBuilder()
            shapeBuilder.setTopLeftCorner(CornerFamily.ROUNDED, radius)
            shapeBuilder.setTopRightCorner(CornerFamily.ROUNDED, radius)
            shapeBuilder.setBottomRightCorner(CornerFamily.ROUNDED, radius)
            shapeBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, radius)
            binding.feedbackForm.shapeAppearanceModel = shapeBuilder.build()

            binding.feedbackForm.addView(viewHolder?.view)

            val popup = PopupDialog(activity, settings)
            val window = popup.window

            if (window != null) {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window.setGravity(Gravity.CENTER_VERTICAL)

                // Any exception from the screenshot request is dropped, which leaves the window
                // without this background.
                try {
                    val theme = settings.theme
                    // Blurred screen capture under a tinted overlay as the window background
                    val onScreenshotCaptured = fun(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            val stack = DrawableStack()
                            val bitmapLayer = BitmapDrawable(activity.resources, bitmap)
                            stack.addLayer(bitmapLayer)

                            val overlayColor = settings.errorTexts.color.intValue
                            // Multiplying by 2.55 maps 0..100 onto alpha 0..255, so 40 gives 102;
                            // results past either end are clamped.
                            var alpha = (settings.getMinLength() * 2.55f).toInt()
                            if (alpha > 255) {
                                alpha = 255
                            } else if (alpha < 0) {
                                alpha = 0
                            }
                            val overlayColorWithAlpha = ColorUtils.setAlphaComponent(overlayColor, alpha)
                            val colorLayer: Drawable = ColorDrawable(overlayColorWithAlpha)
                            stack.addLayer(colorLayer)

                            window.setBackgroundDrawable(stack.build())
                        }
                    }
                    TextStyler.requestScreenshot(activity, ScreenshotRequest<Unit>(theme, activity, onScreenshotCaptured))
                } catch (_: Exception) {
                }
            }

            // Touches outside do not close the popup; other cancels still go to onDialogCancel.
            popup.setCanceledOnTouchOutside(false)
            popup.setOnCancelListener { di -> onDialogCancel(this, di) }
            contentView?.let {
                popup.setContentView(it)
            }

            popup.window?.let { window ->
                TextStyler.applyWindowBackground(window, this.theme.windowStyle())
                TextStyler.applyWindowStatusBar(window, this.theme.windowStyle())
            }

            dialog = popup
        }
    }

    override fun show() {
        // Runs when there is no dialog yet, when it is not showing, or when hide hid it, so a
        // hidden dialog can be shown again.
        if (dialog == null || !dialog!!.isShowing || isHidden) {
            val activity = currentActivityHelper.activity

            if (activity != null && !activity.isFinishing) {
                try {
                    dialog?.show()
                    isHidden = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun hide() {
        if (dialog != null && dialog!!.isShowing) {
            try {
                dialog?.hide()
                // Marks the dialog as hidden rather than gone, so show brings the same dialog
                // back.
                isHidden = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            try {
                val activity = currentActivityHelper.activity

                // cancel runs the cancel listener and so calls dialogCloseListener.onClose; the
                // destroyed-activity branch uses dismiss, which does not invoke that listener.
                if (activity != null && activity.isFinishing) {
                    dialog?.cancel()
                } else if (currentActivityHelper.activity?.isDestroyed == true) {
                    dialog?.dismiss()
                } else {
                    dialog?.cancel()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The di argument is not used; only the close listener of the given component is notified.
     */
    private fun onDialogCancel(dialog: PopupDialogComponent, di: DialogInterface?) {
        dialog.dialogCloseListener.onClose()
    }
}
