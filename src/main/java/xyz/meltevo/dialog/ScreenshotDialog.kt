/*
 * Shows a themed confirmation dialog for one of several screenshot situations. dialogType must be
 * assigned before the dialog is first shown, because onCreate reads it twice: first to pick the
 * title, message and button labels, then to wire the button clicks. Between the two passes, every
 * text view and button gets the theme's colour, size and typeface. The negative and OK buttons
 * only cancel the dialog; the positive button cancels it and then runs onDismiss.
 */
package xyz.meltevo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.google.android.material.shape.CornerFamily
import javax.inject.Inject
import ru.uxfeedback.sdk.R

internal class ScreenshotDialog @Inject constructor(
    private val activity: Activity,
    private val design: DesignTheme
) : Dialog(activity, R.style.FeedbackMessageDialogStyle) {

  /**
   * Must be set before show(); if it is still unset when onCreate runs, Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var dialogType: ScreenshotRequirement

  /**
   * Invoked only by the positive button, after cancel(); when it is null, that button just closes
   * the dialog.
   */
  var onDismiss: (() -> Unit)? = null
    set(value) {
      field = value
    }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout is inflated with the host activity's inflater, so its views use the activity's
    // context.
    val itemBinding = FeedbackFormMessageScreenshotLayoutBinding.inflate(activity.layoutInflater)


    // All four corners get the same theme radius; for example, a radius of 16px rounds each corner
    // of the card by 16px.
    val builder = itemBinding.feedbackFormMessageScreenshotLayout.shapeAppearanceModel.toBuilder()
    builder.setTopLeftCorner(
        CornerFamily.ROUNDED,
        design.cornerRadius.value.getPxValue(),
    )
    builder.setTopRightCorner(
        CornerFamily.ROUNDED,
        design.cornerRadius.value.getPxValue(),
    )
    builder.setBottomRightCorner(
        CornerFamily.ROUNDED,
        design.cornerRadius.value.getPxValue(),
    )
    builder.setBottomLeftCorner(
        CornerFamily.ROUNDED,
        design.cornerRadius.value.getPxValue(),
    )
    itemBinding.feedbackFormMessageScreenshotLayout.shapeAppearanceModel = builder.build()
    itemBinding.feedbackFormMessageScreenshotLayout.setCardBackgroundColor(
        design.backgroundColor.color.getIntValue()
    )

    // First pass sets the texts and button labels for each type; any other value leaves the
    // layout's defaults untouched.
    when (dialogType) {
      ScreenshotRequirement.EXT_STORAGE_PERMISSION -> {
        itemBinding.feedbackFormMessageScreenshotLayoutTitleTextView.setText(R.string.feedback_screenshots_ext_storage_permission_title)
        // The permission prompt shows only a title, so the message view is removed from the
        // layout.
        itemBinding.feedbackFormMessageScreenshotLayoutMessageTextView.visibility = View.GONE
        ButtonStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton, R.string.feedback_screenshots_close, design)
        ButtonStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton, R.string.feedback_screenshots_settings, design)
      }

      // Both delete variants share the same title and button labels and differ only in their
      // message text.
      ScreenshotRequirement.DELETE_SCREENSHOT -> {
        itemBinding.feedbackFormMessageScreenshotLayoutTitleTextView.setText(R.string.feedback_screenshots_delete_title)
        itemBinding.feedbackFormMessageScreenshotLayoutMessageTextView.setText(R.string.feedback_screenshots_delete_message)
        ButtonStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton, R.string.feedback_screenshots_not_delete, design)
        ButtonStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton, R.string.feedback_screenshots_delete, design)
      }

      ScreenshotRequirement.DELETE_FROM_GALLERY -> {
        itemBinding.feedbackFormMessageScreenshotLayoutTitleTextView.setText(R.string.feedback_screenshots_delete_title)
        itemBinding.feedbackFormMessageScreenshotLayoutMessageTextView.setText(R.string.feedback_screenshots_delete_from_gallery_message)
        ButtonStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton, R.string.feedback_screenshots_not_delete, design)
        ButtonStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton, R.string.feedback_screenshots_delete, design)
      }

      ScreenshotRequirement.MAX_SCREENSHOT_NUMBER -> {
        itemBinding.feedbackFormMessageScreenshotLayoutTitleTextView.setText(R.string.feedback_screenshots_max_screenshot_number_title)
        itemBinding.feedbackFormMessageScreenshotLayoutMessageTextView.setText(R.string.feedback_screenshots_max_screenshot_number_message)
        // INVISIBLE hides the two buttons but keeps their space in the layout, while the single OK
        // button is made visible.
        itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton.setVisibility(View.INVISIBLE)
        itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton.setVisibility(View.INVISIBLE)
        itemBinding.feedbackFormMessageScreenshotLayoutOKButton.setVisibility(View.VISIBLE)
        ButtonStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutOKButton, R.string.feedback_screenshots_understand, design)
      }

      else -> {

      }
    }

    // Theme styling applies to every text view and button whatever the type, hidden ones included.
    // TextStyler runs after ButtonStyler here, so its colour is the one applied last.
    TextStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutTitleTextView, design.textColor)
    itemBinding.feedbackFormMessageScreenshotLayoutTitleTextView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      design.titleStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormMessageScreenshotLayoutTitleTextView.setTypeface(design.titleStyle.withTypeface(itemBinding.feedbackFormMessageScreenshotLayoutTitleTextView.typeface))

    TextStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutMessageTextView, design.textColor)
    itemBinding.feedbackFormMessageScreenshotLayoutMessageTextView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      design.messageStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormMessageScreenshotLayoutMessageTextView.setTypeface(design.messageStyle.withTypeface(itemBinding.feedbackFormMessageScreenshotLayoutMessageTextView.typeface))

    TextStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton, design.textColor)
    itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      design.buttonStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton.setTypeface(design.buttonStyle.withTypeface(itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton.typeface))

    TextStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton, design.textColor)
    itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      design.buttonStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton.setTypeface(design.buttonStyle.withTypeface(itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton.typeface))

    TextStyler.style(itemBinding.feedbackFormMessageScreenshotLayoutOKButton, design.textColor)
    itemBinding.feedbackFormMessageScreenshotLayoutOKButton.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      design.buttonStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormMessageScreenshotLayoutOKButton.setTypeface(design.buttonStyle.withTypeface(itemBinding.feedbackFormMessageScreenshotLayoutOKButton.typeface))

    // Second pass wires click handling for each type; for any other value, no listener is set and
    // the buttons do nothing when tapped.
    when (dialogType) {
      ScreenshotRequirement.EXT_STORAGE_PERMISSION, ScreenshotRequirement.DELETE_SCREENSHOT, ScreenshotRequirement.DELETE_FROM_GALLERY -> {
        itemBinding.feedbackFormMessageScreenshotLayoutNegativeButton.setOnClickListener {
          cancel()
        }
        itemBinding.feedbackFormMessageScreenshotLayoutPositiveButton.setOnClickListener {
          // Cancelling comes first, so onDismiss always runs after the dialog's own cancel and
          // dismiss handling has been triggered.
          cancel()
          onDismiss?.invoke()
        }
      }
      ScreenshotRequirement.MAX_SCREENSHOT_NUMBER -> {
        itemBinding.feedbackFormMessageScreenshotLayoutOKButton.setOnClickListener {
          cancel()
        }
      }
      else -> {

      }
    }


    // The view is attached only after all styling and listeners are in place.
    setContentView(itemBinding.root)
  }

  companion object {
    const val DEFAULT_TYPE = 0
  }
}
