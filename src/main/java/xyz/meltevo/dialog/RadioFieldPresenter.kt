/*
 * Renders a single-choice field as a RadioGroup and keeps its answer in a FieldResult that holds
 * the id of the checked option. onInflate builds the title, one button per item and the error
 * line, then wires the group's change listener. That listener updates the result, clears the
 * warning and notifies onTransformChangeListener. selectedId maps the checked button back to its
 * option id through the button tag, and the other overrides read or set the choice through it.
 */
package xyz.meltevo.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType
import ru.uxfeedback.sdk.R

/**
 * A single-choice field: one radio button per option; the answer is the chosen option's id.
 */
class RadioFieldPresenter(field: Field, private val controller: SdkComponentImpl) : FieldComponent(field) {
    private val result = FieldResult(field.id, FieldType.RADIO_BUTTONS)
    private lateinit var group: RadioGroup
    private lateinit var errorView: TextView

    override fun getResult(): BaseResult = result

    override fun onInflate(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        val root = layoutInflater.inflate(R.layout.feedback_form_radio_layout, null, false)
        // This runs before any of the styling below, which reads design.
        controller.injectField(this, ViewBinding { root })
        val title = root.findViewById<TextView>(R.id.feedbackFormRadioTextView)
        group = root.findViewById(R.id.feedbackFormRadioGroup)
        errorView = root.findViewById(R.id.feedbackFormRadioErrorTextView)

        title.visibility = if (field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        title.text = field.value
        TextStyler.style(title, design.textColor)
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.titleStyle.size().px())
        title.typeface = design.titleStyle.applyTo(title.typeface)

        field.items.orEmpty().forEach { item ->
            group.addView(RadioButton(root.context).apply {
                // A generated id lets checkedRadioButtonId find this button again, while the tag
                // carries the option id that selectedId returns.
                id = View.generateViewId()
                text = item.value
                tag = item.id
                TextStyler.style(this, design.textColor)
            })
        }
        // This also fires when clearCheck unchecks everything; selectedId is then null, so the
        // result's value becomes null.
        group.setOnCheckedChangeListener { _, _ ->
            result.setFieldValue(selectedId())
            clearWarning()
            onTransformChangeListener.onDialog(this)
        }

        TextStyler.style(errorView, design.errorColor)
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, design.errorTextStyle.size().px())
        errorView.visibility = View.GONE
        return root
    }

    /**
     * With nothing checked the id is -1, findViewById returns null, and so does this.
     */
    private fun selectedId(): String? = group.findViewById<View>(group.checkedRadioButtonId)?.tag as String?

    /**
     * The position of the chosen option, or nothing.
     */
    override fun getDefaultIds(): Array<Int> =
        field.items.orEmpty().indexOfFirst { it.id == selectedId() }.let { if (it >= 0) arrayOf(it) else arrayOf() }

    /**
     * Returns the chosen option id as a one-element array, or an empty array when nothing is
     * chosen.
     */
    override fun getRequiredTransforms(): Array<String> = selectedId()?.let { arrayOf(it) } ?: arrayOf()

    override fun applyData(data: String) {
        group.findViewWithTag<RadioButton>(data)?.isChecked = true
    }

    /**
     * Ignores data and saves the chosen option id instead; with no choice, nothing is saved.
     */
    override fun saveData(data: String) {
        selectedId()?.let { super.saveData(it) }
    }

    override fun showWarning(warning: String) {
        errorView.visibility = if (pendingWarningClear) View.VISIBLE else View.GONE
        errorView.text = warning
    }

    override fun setRootVisible(visible: Boolean) {
        super.setRootVisible(visible)
        // The isInitialized check covers calls made before onInflate. Hiding the field unchecks
        // it, which empties the result through the listener.
        if (!visible && ::group.isInitialized) group.clearCheck()
    }
}
