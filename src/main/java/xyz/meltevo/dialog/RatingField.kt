/*
 * Renders a rating question and turns its selection into the form's answer data. onInflate must
 * run first: it inflates and styles the layout, then has a per-field subcomponent inject the
 * binding and RatingWrapper that every other method reads. The selection lives only in
 * uxFormRatingWrapper.selectedValue. The id, transform and save methods derive their output from
 * it, applyData writes it, and hiding the field clears it. showWarning switches the error text and
 * the wrapper tint according to the inherited pendingWarningClear flag.
 */
package xyz.meltevo.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.ColorUtils
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType
import javax.inject.Inject

internal class RatingField(
    field: Field,
    private val pagesComponent: SdkComponentImpl
) : FieldComponent(field) {
  /**
   * Both lateinit fields are set by inject(this) inside onInflate; reading either one earlier
   * throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var uxFormRatingLayoutBinding: FeedbackFormRatingLayoutBinding

  @Inject
  lateinit var uxFormRatingWrapper: RatingWrapper

  /**
   * Each field has one result object, keyed by the field id and tagged RATING; getResult returns
   * this same instance every time.
   */
  private val result = FieldResult(field.id, FieldType.RATING)
  /**
   * Built around this field and handed to the subcomponent factory in onInflate.
   */
  private val listener: FieldValueSetter = FieldValueSetter(this)

  override fun onInflate(
      campaignType: CampaignType,
      layoutInflater: LayoutInflater
  ): View {
    val itemBinding = FeedbackFormRatingLayoutBinding.inflate(layoutInflater)
    // Field, binding and listener go into the field's subcomponent, which then injects this field
    pagesComponent.ratingFieldComponentFactory().create(field, itemBinding, listener).inject(this)

    TextStyler.style(itemBinding.feedbackFormRatingErrorTextView, design.errorColor)
    itemBinding.feedbackFormRatingErrorTextView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        design.messageStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormRatingErrorTextView.setTypeface(
        design.messageStyle.withTypeface(
            itemBinding.feedbackFormRatingErrorTextView.typeface
        )
    )

    TextStyler.style(itemBinding.feedbackFormRatingTextView, design.textColor)
    val transform = field.value
    // The title line is set to GONE when field.value is null or empty, so it takes no space in the
    // layout.
    itemBinding.feedbackFormRatingTextView.visibility =
        if (transform == null || transform.isEmpty()) View.GONE else View.VISIBLE
    itemBinding.feedbackFormRatingTextView.text = field.value
    itemBinding.feedbackFormRatingTextView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        design.textStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormRatingTextView.setTypeface(
        design.textStyle.withTypeface(
            itemBinding.feedbackFormRatingTextView.typeface
        )
    )

    TextStyler.style(itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetNegativeTextView, design.buttonColor)

    // Both end labels come from field.messages; when messages is null, the label text is set to
    // null.
    itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetNegativeTextView.text =
          field.messages?.negative
    itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetNegativeTextView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        design.messageStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetNegativeTextView.setTypeface(
        design.messageStyle.withTypeface(itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetNegativeTextView.typeface)
    )

    TextStyler.style(itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetPositiveTextView, design.buttonColor)

    itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetPositiveTextView.text =
          field.messages?.positive
    itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetPositiveTextView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        design.messageStyle.size.value.getPxValue().toFloat()
    )
    itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetPositiveTextView.setTypeface(
        design.messageStyle.withTypeface(itemBinding.feedbackFormRatingWidgetLayout.feedbackFormRatingWidgetPositiveTextView.typeface)
    )

    return itemBinding.root
  }

  override fun getDefaultIds(): Array<Int> {
    // A selected value of 3 yields [3]; with nothing selected, the array is empty.
    val selectedValue = uxFormRatingWrapper.selectedValue
    return selectedValue?.let { arrayOf(it.toInt()) } ?: arrayOf()
  }

  override fun getRequiredTransforms(): Array<String> {
    val selectedValue = uxFormRatingWrapper.selectedValue
    // Uses the same source as getDefaultIds but returns strings: a selection of 3 yields ["3"],
    // and no selection yields an empty array.
    return selectedValue?.let { arrayOf(it.toInt().toString()) } ?: arrayOf()
  }

  override fun saveData(data: String) {
    // The data argument is ignored and the wrapper's current selection is saved instead; nothing
    // is saved when no value is selected.
    uxFormRatingWrapper.selectedValue?.let {
      super.saveData(it.toString())
    }
  }

  override fun showWarning(warning: String) {
    // The error text is visible only while pendingWarningClear is true and hidden otherwise, but
    // its text is replaced in both cases.
    if (pendingWarningClear) {
      uxFormRatingLayoutBinding.feedbackFormRatingErrorTextView.visibility = View.VISIBLE
    } else {
      uxFormRatingLayoutBinding.feedbackFormRatingErrorTextView.visibility = View.GONE
    }
    uxFormRatingLayoutBinding.feedbackFormRatingErrorTextView.text = warning
    with(uxFormRatingWrapper) {
      // The tint changes only on a transition: it goes to error when the flag is set, and back to
      // normal only if hasError was set before. An alpha of 77 out of 255 makes the colour roughly
      // 30% opaque.
      if (pendingWarningClear) {
        hasError = pendingWarningClear
        setTint(uxFormRatingWrapper.errorTint)
        setTint(ColorUtils.setAlphaComponent(uxFormRatingWrapper.design.errorColor.color.getIntValue(), 77))
      } else if (hasError) {
        hasError = pendingWarningClear
        setTint(uxFormRatingWrapper.normalTint)
        setTint(ColorUtils.setAlphaComponent(uxFormRatingWrapper.design.disabledColor.color.getIntValue(), 77))
      }
    }
  }

  override fun setRootVisible(visible: Boolean) {
    super.setRootVisible(visible)
    // Hiding the field deselects the chosen value and nulls the selection, so a hidden field
    // yields no ids, no transforms and no saved data.
    if (!visible) {
      with(uxFormRatingWrapper) {
        selectedValue?.let {
          deselect(it.toInt())
        }
        selectedValue = null
      }
    }
  }

  override fun getResult(): BaseResult = result

  override fun applyData(data: String) {
    // Integer.parseInt throws NumberFormatException for anything but a plain decimal integer such
    // as "4".
    uxFormRatingWrapper.select(Integer.parseInt(data))
  }
}
