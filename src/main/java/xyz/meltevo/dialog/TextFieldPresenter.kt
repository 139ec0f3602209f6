/*
 * Shows a field's value in a single styled TextView. Its result is a FieldResult built from the
 * field's id and type, and nothing here ever sets a value on it.
 */
package xyz.meltevo.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType
import ru.uxfeedback.sdk.R

/**
 * A text or header field: it shows the field's value and takes no answer.
 */
class TextFieldPresenter(field: Field, private val controller: SdkComponentImpl) : FieldComponent(field) {
    private val result = FieldResult(field.id, field.type)

    override fun getResult(): BaseResult = result

    override fun onInflate(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        // The layout's root must be a TextView, or this cast throws.
        val view = layoutInflater.inflate(R.layout.feedback_form_text_layout, null, false) as TextView
        // Injection runs before the styling below, which reads design.
        controller.injectField(this, ViewBinding { view })
        // A HEADER field takes the title style for its size and typeface; every other type takes
        // the text style.
        val style = if (field.type == FieldType.HEADER) design.titleStyle else design.textStyle
        view.text = field.value
        TextStyler.style(view, design.textColor)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.size().px())
        view.typeface = style.applyTo(view.typeface)
        return view
    }
}
