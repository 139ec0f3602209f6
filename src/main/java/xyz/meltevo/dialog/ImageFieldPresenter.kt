/*
 * Inflates an ImageView for a field, registers it through the controller and loads the field's
 * picture into it with Glide.
 */
package xyz.meltevo.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import ru.uxfeedback.sdk.R

/**
 * An image field: it shows the field's image and takes no answer.
 */
class ImageFieldPresenter(field: Field, private val controller: SdkComponentImpl) : FieldComponent(field) {
    /**
     * Built once from the field's id and type and returned as is; nothing here fills it.
     */
    private val result = FieldResult(field.id, field.type)

    override fun getResult(): BaseResult = result

    override fun onInflate(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        // The layout's root must be an ImageView or the cast throws; it is inflated with no
        // parent.
        val view = layoutInflater.inflate(R.layout.feedback_form_image_layout, null, false) as ImageView
        controller.injectField(this, ViewBinding { view })
        // With no image the view stays empty.
        field.image?.let { Glide.with(view).load(it.url).into(view) }
        return view
    }
}
