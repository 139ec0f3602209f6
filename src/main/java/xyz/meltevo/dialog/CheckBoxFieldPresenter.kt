/*
 * Presents a checkbox-group form field. On inflation it builds the check layout, styles the
 * caption and error texts, and runs the injector from pagesComponent, which assigns the layout
 * binding and the group wrapper to this presenter. Every later override acts on the wrapper's
 * items: restoring saved data, showing warnings, hiding the page, reporting selections and saving.
 * onInflate must therefore run first, or reading the lateinit fields throws
 * UninitializedPropertyAccessException.
 */
package xyz.meltevo.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType
import javax.inject.Inject
import ru.uxfeedback.sdk.databinding.FeedbackFormCheckLayoutBinding

internal class CheckBoxFieldPresenter(
    field: Field,
    private val pagesComponent: PagesHost,
) : FieldComponent(field) {
    /**
     * Assigned, together with uxFormCheckGroupWrapper, only by the inject(this) call in
     * createSpecialLayout; showWarning reads the error text view through it.
     */
    @Inject
    internal lateinit var uxFormCheckLayoutBinding: FeedbackFormCheckLayoutBinding

    /**
     * Holds the checkbox items and their selectedValues; every method below that touches the
     * selection goes through it.
     */
    @Inject
    internal lateinit var uxFormCheckGroupWrapper: CheckGroupWrapper

    /**
     * Created once per presenter with the field id and CHECK_BOXES type, so getResult hands back
     * the same instance on every call.
     */
    private val result = FieldResult(field.id, FieldType.CHECK_BOXES)

    override fun getResult() = result

    /**
     * Handed to the injector factory during inflation, so the injected wrapper receives an updater
     * bound to this presenter.
     */
    private val callback = StringArrayFieldUpdater(this@CheckBoxFieldPresenter)

    override fun onInflate(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        val checkLayout = createSpecialLayout(layoutInflater)
        return checkLayout.root
    }

    /**
     * Inflates with no parent and attachToRoot false, so attaching the returned root is left to
     * the caller of onInflate.
     */
    private fun createSpecialLayout(layoutInflater: LayoutInflater): FeedbackFormCheckLayoutBinding {
        val checkLayout = FeedbackFormCheckLayoutBinding.inflate(
            layoutInflater,
            null,
            false
        )

        // This is the only place the lateinit fields get assigned, so it must come before any code
        // that reads them.
        pagesComponent.checkBoxFieldComponentFactory()
            .create(field, checkLayout, callback)
            .inject(this)

        TextStyler.apply(checkLayout.feedbackFormCheckErrorTextView, design.errorCheckStyle)
        // Sizes use COMPLEX_UNIT_PX, so pxValue is applied as-is and is not scaled the way sp
        // would be.
        checkLayout.feedbackFormCheckErrorTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            design.errorTextStyle.size().value.pxValue
        )
        checkLayout.feedbackFormCheckErrorTextView.typeface = design.errorTextStyle.applyTypeface(checkLayout.feedbackFormCheckErrorTextView.typeface)

        TextStyler.apply(checkLayout.feedbackFormCheckTextView, design.checkStyle)
        // A null or empty field value hides the caption, e.g. "" gives GONE while "Pick all that
        // apply" gives VISIBLE.
        checkLayout.feedbackFormCheckTextView.visibility = if (field.value.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        checkLayout.feedbackFormCheckTextView.text = field.value
        checkLayout.feedbackFormCheckTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            design.checkTextStyle.size().value.pxValue
        )
        checkLayout.feedbackFormCheckTextView.typeface = design.checkTextStyle.applyTypeface(checkLayout.feedbackFormCheckTextView.typeface)

        return checkLayout
    }

    /**
     * data is a comma-separated list of item ids, e.g. "3,7" checks the items whose id is "3" or
     * "7" and leaves the others as they are. Each match also gets the checked background, drawable
     * and text colour, and is reported through its own callback. A value listed twice repeats that
     * work for the same item.
     */
    override fun applyData(data: String) {
        val check = uxFormCheckGroupWrapper
        val values = data.split(",")
        for (item in check.items) {
            for (value in values) {
                if (item.item.id == value) {
                    item.checked = true

                    item.container.background = item.checkedBackground
                    item.image.setImageDrawable(item.checkedDrawable)
                    item.text.setTextColor(item.theme.checkStyle.color.intValue)
                    item.callback.onItemChecked(item)
                }
            }
        }
    }

    /**
     * Returns positions in items, not ids: with four items checked at index 1 and 3, the result is
     * [1, 3]. If none is checked, the array is empty.
     */
    override fun getDefaultIds(): Array<Int> {
        val check = uxFormCheckGroupWrapper
        val defaultIds = ArrayList<Int>()
        check.items.forEachIndexed { index, item ->
            if (item.checked) {
                defaultIds.add(index)
            }
        }

        return defaultIds.toTypedArray()
    }

    /**
     * The inherited pendingWarningClear flag picks the mode. When true, the warning text is shown
     * and every item gets the warning background. When false, the text is hidden and each item
     * goes back to its checked look or is reset.
     */
    override fun showWarning(warning: String) {
        val formCheckLayoutBinding = this.uxFormCheckLayoutBinding
        val isWarningNotCleared = pendingWarningClear

        if (isWarningNotCleared) {
            formCheckLayoutBinding.feedbackFormCheckErrorTextView.visibility = View.VISIBLE
        } else {
            formCheckLayoutBinding.feedbackFormCheckErrorTextView.visibility = View.GONE
        }
        formCheckLayoutBinding.feedbackFormCheckErrorTextView.text = warning

        with(uxFormCheckGroupWrapper) {
            for (item in items) {
                if (isWarningNotCleared) {
                    item.container.background = item.warningBackground
                } else {
                    if (item.checked) {
                        item.container.background = item.checkedBackground
                        item.image.setImageDrawable(item.checkedDrawable)
                    } else {
                        item.reset()
                    }
                }
            }
        }
    }

    override fun setRootVisible(visible: Boolean) {
        super.setRootVisible(visible)

        // Hiding the field resets every item. onItemsChanged fires once, and only if some item was
        // checked before the reset, e.g. [off, on, off] gives one call and [off, off] gives none.
        if (visible.not()) {
            var selectionChanged = false
            with(uxFormCheckGroupWrapper) {
                for (item in items) {
                    if (selectionChanged.not()) {
                        selectionChanged = item.checked
                    }
                    item.reset()
                }
            }
            if (selectionChanged) {
                uxFormCheckGroupWrapper.presenter.onItemsChanged()
            }
        }
    }

    override fun getRequiredTransforms(): Array<String> = uxFormCheckGroupWrapper.selectedValues

    /**
     * The data argument is not used; the current selection is joined instead, e.g. ["a", "b"]
     * becomes "a,b". With nothing selected, super.saveData is not called at all.
     */
    override fun saveData(data: String) {
        val selectedValues = uxFormCheckGroupWrapper.selectedValues
        if (selectedValues.isNotEmpty()) {
            super.saveData(uxFormCheckGroupWrapper.selectedValues.joinToString(","))
        }
    }

}
