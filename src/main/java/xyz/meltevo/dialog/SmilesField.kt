/*
 * Builds a smiles-rating form field. onInflate inflates the layout, creates a field-level
 * component that injects the binder and binding, styles the error and value text, and sizes the
 * buttons row by campaign type. Every later method (applyData, getDefaultIds, showWarning,
 * setRootVisible, saveData, getRequiredTransforms) works through the injected binder or binding.
 * Those fields are lateinit, so the later methods throw unless onInflate has run first.
 */
package xyz.meltevo.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import dagger.internal.Preconditions
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType
import javax.inject.Inject
import ru.uxfeedback.sdk.R

class SmilesField(field: Field, pagesComponent: SdkComponentImpl) : FieldComponent(field) {
    /**
     * Created once per field with its id and SMILES type; getResult returns this same instance
     * each time.
     */
    private val result = FieldResult(field.id, FieldType.SMILES)
    private val pagesComponent: PagesHost = pagesComponent
    private val smilesListener = ParsedIntFieldUpdater(this)

    override fun getResult(): BaseResult = result

    @Inject
    lateinit var smilesGroupWrapper: SmilesFormBinder

    @Inject
    lateinit var uxFormSmilesLayoutBinding: FeedbackFormBinding

    override fun onInflate(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        return FeedbackFormBinding.inflate(layoutInflater).apply {
            // Builds the field-level component from the pages component and injects this field
            val sdkComponent = pagesComponent as SdkComponentImpl
            // Each check throws if its argument is null, so the component is never built with a
            // missing dependency.
            Preconditions.checkNotNull(field)
            Preconditions.checkNotNull(this)
            Preconditions.checkNotNull(smilesListener)
            SmilesFieldComponentImpl(
                sdkComponent.appComponent,
                sdkComponent.appModule,
                sdkComponent.self,
                field,
                this,
                smilesListener
            ).inject(this@SmilesField)

            with(errorText) {
                applyTextColor(design.getLabelColor())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, design.titleStyle().getFont().size.getPxValue())
                typeface = design.titleStyle().resolveTypeface(typeface)
            }

            text.apply {
                // The value text takes no space when field.value is null or empty.
                visibility = if (field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = field.value
                applyTextColor(design.getValueColor())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, design.valueStyle().getFont().size.getPxValue())
                typeface = design.valueStyle().resolveTypeface(typeface)
            }

            // Only POPUP (280 dp) and BOTTOM_SHEET (328 dp) get a fixed px width; other campaign
            // types keep the layout's own width.
            when (campaignType) {
                CampaignType.POPUP -> buttonsLayout.layoutParams.width = 280.dp2px()
                CampaignType.BOTTOM_SHEET -> buttonsLayout.layoutParams.width = 328.dp2px()
                else -> Unit
            }
        }.root
    }

    override fun applyData(data: String) = with(smilesGroupWrapper) {
        // Non-numeric data makes toInt throw; numbers outside 0–4 check nothing. For example, "3"
        // checks the happy button.
        when (data.toInt()) {
            0 -> buttonsLayout.check(R.id.feedbackFormSmilesAngryButton)
            1 -> buttonsLayout.check(R.id.feedbackFormSmilesMadButton)
            2 -> buttonsLayout.check(R.id.feedbackFormSmilesConfusedButton)
            3 -> buttonsLayout.check(R.id.feedbackFormSmilesHappyButton)
            4 -> buttonsLayout.check(R.id.feedbackFormSmilesInLoveButton)
        }
        Unit
    }

    override fun getDefaultIds(): Array<Int> = with(smilesGroupWrapper) {
        // Returns the positions of the selected items, e.g. items 1 and 3 selected gives [1, 3].
        smileItems.indices.filter { smileItems[it].data.selected }
    }.toTypedArray()

    override fun showWarning(warning: String) {
        val isPendingWarningClear = pendingWarningClear
        uxFormSmilesLayoutBinding.errorText.apply {
            // The error text and item warnings are shown only while pendingWarningClear is true;
            // otherwise the text is hidden (though still set) and each item's warning is cleared.
            visibility = if (isPendingWarningClear) View.VISIBLE else View.GONE
            text = warning
        }
        smilesGroupWrapper.smileItems.forEach {
            if (isPendingWarningClear) it.warningView.visibility = View.VISIBLE
            else it.clearWarning()
        }
    }

    override fun setRootVisible(visible: Boolean) {
        super.setRootVisible(visible)
        if (!visible) {
            with(smilesGroupWrapper) {
                // When hidden, -1 clears the group's checked button, and unselected items get full
                // opacity back.
                buttonsLayout.check(-1)
                smileItems.forEach {
                    if (!it.data.selected) it.view.alpha = 1.0f
                }
            }
        }
    }

    override fun saveData(data: String) {
        // The data argument is ignored: only the first selected value is saved, and nothing is
        // saved when none is selected.
        if (smilesGroupWrapper.selectedValues.isNotEmpty()) super.saveData(smilesGroupWrapper.selectedValues[0])
    }

    override fun getRequiredTransforms(): Array<String> = smilesGroupWrapper.selectedValues
}
