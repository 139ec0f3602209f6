/*
 * Builds and drives a form field that asks for a score from zero to ten on a seek bar, with the
 * number labels and the negative and positive end labels. onInflate inflates the layout and looks
 * up every required child view, failing fast with a NullPointerException naming any missing id. It
 * packs those views into a binding, asks the SDK component for an NPS subcomponent that injects
 * the wrapper and binding fields, and then styles the texts from design. After that,
 * uxFormNpsWrapper.selectedValue holds the answer: applyData writes it, the save and id methods
 * read it, and hiding the field clears it. onInflate must therefore run before any other override,
 * because each one reads the lateinit fields it injects.
 */
package xyz.meltevo.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBindings
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType
import javax.inject.Inject
import ru.uxfeedback.sdk.R

class NpsFormField(
    field: Field,
    pagesComponent: SdkComponentImpl
) : FieldComponent(field) {

    /**
     * Stored under the PagesHost type, but onInflate casts it back to SdkComponentImpl to build
     * the NPS subcomponent.
     */
    private val pagesHost: PagesHost = pagesComponent
    /**
     * Created once per field with the field id and the NPS type, and returned as the same instance
     * by every getResult call.
     */
    private val result = FieldResult(field.id, FieldType.NPS)
    /**
     * Handed to the NPS subcomponent in onInflate so the injected objects can reach this field's
     * state.
     */
    private val stateHolder = FieldStateHolder(this)

    /**
     * Set only by the subcomponent's inject(this) in onInflate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var uxFormNpsWrapper: NpsWrapper

    /**
     * All styling in onInflate goes through this injected binding, not through the local
     * npsFormBinding it was built from.
     */
    @Inject
    lateinit var uxFormNpsLayoutBinding: NpsFormBinding

    override fun onInflate(
        campaignType: CampaignType,
        layoutInflater: LayoutInflater
    ): View {
        // The view is inflated with no parent and attachToRoot false, so the returned root is
        // detached and the caller must add it to a parent.
        val view = layoutInflater.inflate(R.layout.feedback_form_nps_layout, null, false)
        val errorTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.feedbackFormNpsErrorTextView)
            ?: throw missingView(view, R.id.feedbackFormNpsErrorTextView)
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        val rootLayout = view as LinearLayout
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.feedbackFormNpsTextView)
            ?: throw missingView(view, R.id.feedbackFormNpsTextView)
        val widgetView = ViewBindings.findChildViewById<View>(view, R.id.feedbackFormNpsWidgetLayout)
            ?: throw missingView(view, R.id.feedbackFormNpsWidgetLayout)

        // The lookups from here on search inside widgetView, not the outer root.
        val eightTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetEightTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetEightTv)
        val fiveTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetFiveTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetFiveTv)
        val fourTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetFourTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetFourTv)
        val widgetLayout = widgetView as ConstraintLayout
        val negativeTextView = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetNegativeTextView)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetNegativeTextView)
        val nineTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetNineTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetNineTv)
        val oneTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetOneTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetOneTv)
        val positionLayout = ViewBindings.findChildViewById<LinearLayout>(widgetView, R.id.feedbackFormNpsWidgetPositionLayout)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetPositionLayout)
        val positiveTextView = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetPositiveTextView)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetPositiveTextView)
        val seekBar = ViewBindings.findChildViewById<SeekBar>(widgetView, R.id.feedbackFormNpsWidgetSeekBar)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetSeekBar)
        val sevenTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetSevenTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetSevenTv)
        val sixTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetSixTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetSixTv)
        val tenTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetTenTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetTenTv)
        val threeTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetThreeTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetThreeTv)
        val twoTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetTwoTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetTwoTv)
        val zeroTv = ViewBindings.findChildViewById<TextView>(widgetView, R.id.feedbackFormNpsWidgetZeroTv)
            ?: throw missingView(widgetView, R.id.feedbackFormNpsWidgetZeroTv)
        // The guideline is looked up only to check that it exists, and the result is discarded.
        ViewBindings.findChildViewById<Guideline>(widgetView, R.id.guideline2)
            ?: throw missingView(widgetView, R.id.guideline2)

        val npsFormBinding = NpsFormBinding(
            rootLayout,
            errorTextView,
            textView,
            NpsViewHolder(
                widgetLayout,
                eightTv,
                fiveTv,
                fourTv,
                negativeTextView,
                nineTv,
                oneTv,
                positionLayout,
                positiveTextView,
                seekBar,
                sevenTv,
                sixTv,
                tenTv,
                threeTv,
                twoTv,
                zeroTv
            )
        )

        (pagesHost as SdkComponentImpl).npsComponent(
            field,
            npsFormBinding,
            stateHolder
        ).inject(this)

        // Styling comes after injection because it reads the injected binding; the error text
        // takes its colour style from errorStyle but its size and typeface from titleTextStyle.
        TextStyler.style(uxFormNpsLayoutBinding.errorTextView, design.errorStyle)
        uxFormNpsLayoutBinding.errorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.titleTextStyle.size().value.pxValue)
        uxFormNpsLayoutBinding.errorTextView.typeface = design.titleTextStyle.withTypeface(uxFormNpsLayoutBinding.errorTextView.typeface)

        TextStyler.style(uxFormNpsLayoutBinding.textView, design.valueStyle)
        // A null or empty field value, for example "", hides the value text entirely, so it takes
        // no space.
        uxFormNpsLayoutBinding.textView.visibility = if(field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        uxFormNpsLayoutBinding.textView.text = field.value
        uxFormNpsLayoutBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.valueTextStyle.size().value.pxValue)
        uxFormNpsLayoutBinding.textView.typeface = design.valueTextStyle.withTypeface(uxFormNpsLayoutBinding.textView.typeface)

        TextStyler.style(uxFormNpsLayoutBinding.npsHolder.negativeTextView, design.labelStyle)
        // When field.messages is null, the label text is set to null and the label shows nothing.
        uxFormNpsLayoutBinding.npsHolder.negativeTextView.text = field.messages?.negative
        uxFormNpsLayoutBinding.npsHolder.negativeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.titleTextStyle.size().value.pxValue)
        uxFormNpsLayoutBinding.npsHolder.negativeTextView.typeface = design.titleTextStyle.withTypeface(uxFormNpsLayoutBinding.npsHolder.negativeTextView.typeface)

        TextStyler.style(uxFormNpsLayoutBinding.npsHolder.positiveTextView, design.labelStyle)
        uxFormNpsLayoutBinding.npsHolder.positiveTextView.text = field.messages?.positive
        uxFormNpsLayoutBinding.npsHolder.positiveTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.titleTextStyle.size().value.pxValue)
        uxFormNpsLayoutBinding.npsHolder.positiveTextView.typeface = design.titleTextStyle.withTypeface(uxFormNpsLayoutBinding.npsHolder.positiveTextView.typeface)

        return rootLayout
    }

    /**
     * getResourceName turns the numeric id into its resource name for the message, and throws
     * Resources.NotFoundException if the id is unknown.
     */
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun applyData(data: String) {
        // Input must be a decimal integer string, or toInt throws NumberFormatException, for
        // example for "" or "7.0".
        val value = data.toInt()
        uxFormNpsWrapper.selectedValue = value
        // Each score step is ten progress units, so a value of 7 sets progress to 70.
        val progress = value * 10
        uxFormNpsWrapper.seekBar.progress = progress
        // Restores the normal thumb with no offset, tints with the main colour, and notifies the
        // value listener so dependent UI follows the restored value.
        with(uxFormNpsWrapper) {
            seekBar.thumb = thumb
            seekBar.setThumbOffset(0)
            // The alpha is on the 0–255 scale, so the tint is mostly transparent.
            applyColor(ColorUtils.setAlphaComponent(design.mainColor.color.intValue, 77))
            valueListener.onValueChanged(value)
        }
    }

    override fun getDefaultIds(): Array<Int> {
        // Returns a one-element array holding the selected score, or an empty array when nothing
        // is selected.
        return uxFormNpsWrapper.selectedValue?.let { arrayOf(it) } ?: emptyArray()
    }

    override fun getRequiredTransforms(): Array<String> {
        // Same as getDefaultIds, but as a string, so 7 gives ["7"].
        return uxFormNpsWrapper.selectedValue?.let { arrayOf(it.toString()) } ?: emptyArray()
    }

    /**
     * The data argument is ignored and the selected score is saved instead, so nothing is saved
     * while no score is selected.
     */
    override fun saveData(data: String) {
        if(uxFormNpsWrapper.selectedValue != null) super.saveData(uxFormNpsWrapper.selectedValue.toString())
    }

    override fun showWarning(warning: String) {
        // Visibility follows pendingWarningClear and not the warning text, so a non-empty warning
        // can still end up hidden.
        uxFormNpsLayoutBinding.errorTextView.visibility = if(pendingWarningClear) {
            View.VISIBLE
        } else {
            View.GONE
        }

        uxFormNpsLayoutBinding.errorTextView.text = warning

        with(uxFormNpsWrapper) {
            // There are three cases: a pending warning sets the active flag with the warning thumb
            // and error tint; a cleared pending warning resets an active one to the normal thumb
            // and main tint; otherwise the thumb and tint are left alone.
            if(pendingWarningClear) {
                warningActive = pendingWarningClear
                applyThumb(warningThumb)
                applyColor(ColorUtils.setAlphaComponent(design.errorStyle.color.intValue, 77))
            } else if(warningActive) {
                warningActive = pendingWarningClear
                applyThumb(thumb)
                applyColor(ColorUtils.setAlphaComponent(design.mainColor.color.intValue, 77))
            }
        }
    }

    override fun setRootVisible(visible: Boolean) {
        // The parent's visibility handling runs first, and the score reset below happens only when
        // the field is hidden.
        super.setRootVisible(visible)

        if(!visible) {
            with(uxFormNpsWrapper) {
                // The visual reset runs only if a score was selected, returning the thumb to its
                // default look and the inactive tint.
                selectedValue?.let {
                    touched = false
                    applyThumb(defaultThumb)
                    applyColor(ColorUtils.setAlphaComponent(design.inactiveColor.color.intValue, 77))
                }


                // Clearing the score means a hidden field saves nothing and reports empty ids and
                // transforms.
                selectedValue = null
            }
        }
    }

    override fun getResult(): BaseResult = result
}
