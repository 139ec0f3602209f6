/*
 * Builds and runs one email input field of a feedback form page. onInflate inflates the layout,
 * checks that its three child views exist, creates the per-field Dagger component and fills the
 * injected and inherited fields, then styles the title, hint and error text from the design theme.
 * The other overrides depend on onInflate having run first, because editTextWrapper and
 * uxFormEmailLayoutBinding are lateinit. Typed text leaves through saveData and
 * getRequiredTransforms, while showWarning and setRootVisible change what the user sees.
 */
package xyz.meltevo.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import dagger.internal.Preconditions
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType
import javax.inject.Inject
import ru.uxfeedback.sdk.R

class EmailFieldView(field: Field, pagesComponent: PagesComponentImpl) : FieldComponent(field) {
    val pagesComponent: PagesComponent
    @Inject
    lateinit var uxFormEmailLayoutBinding: FeedbackFormEmailLayoutBinding
    @Inject
    lateinit var editTextWrapper: EditTextWrapper
    /**
     * Created once in init from the field id and the EMAIL type, and returned as is by getResult;
     * no method here alters it.
     */
    val fieldResult: FieldResult
    val textWatcher: EmailTextWatcher

    init {
        this.pagesComponent = pagesComponent
        fieldResult = FieldResult(field.id, FieldType.EMAIL)
        textWatcher = EmailTextWatcher(this)
    }

    override fun onInflate(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        // Inflated with no parent and without attaching, so the caller is the one that places the
        // returned view in a container.
        val root = layoutInflater.inflate(R.layout.feedback_form_email_layout, null, false)
        // Id of the view that is looked up last; reported if it is missing
        var missingId = R.id.feedbackFormEmailEditText
        val feedbackFormEmailEditText = ViewBindings.findChildViewById<AppCompatEditText>(root, missingId)
        if (feedbackFormEmailEditText != null) {
            missingId = R.id.feedbackFormEmailErrorTextView
            val feedbackFormEmailErrorTextView = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
            if (feedbackFormEmailErrorTextView != null) {
                // The cast requires the layout root to be a LinearLayout; any other root type
                // throws ClassCastException here.
                val rootView = root as LinearLayout
                missingId = R.id.feedbackFormEmailTextView
                val feedbackFormEmailTextView = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId)
                if (feedbackFormEmailTextView != null) {
                    val binding = FeedbackFormEmailLayoutBinding(rootView, feedbackFormEmailEditText, feedbackFormEmailErrorTextView, feedbackFormEmailTextView)
                    // Builds the email field component and injects its dependencies
                    val pagesComponentImpl = pagesComponent as PagesComponentImpl
                    val sdkComponentImpl = pagesComponentImpl.sdkComponentImpl
                    val campaignComponentImpl = pagesComponentImpl.campaignComponentImpl
                    val currentPagesComponentImpl = pagesComponentImpl.pagesComponentImpl
                    Preconditions.checkNotNull(field)
                    Preconditions.checkNotNull(binding)
                    Preconditions.checkNotNull(textWatcher)
                    val emailFieldComponent = EmailFieldComponentImpl(
                        sdkComponentImpl,
                        campaignComponentImpl,
                        currentPagesComponentImpl,
                        EmailFieldModule(),
                        field,
                        binding,
                        textWatcher
                    )
                    // These lines fill inherited state from the SDK, campaign and pages
                    // components, and each provider is asked once per inflate.
                    onTransformChangeListener = currentPagesComponentImpl.groupChangeListenerProvider.get()
                    sharedPrefApi = sdkComponentImpl.appComponent.sharedPrefApiProvider.get()
                    design = sdkComponentImpl.designProvider.get()
                    this.binding = binding
                    uxFormEmailLayoutBinding = binding
                    // This must be set before applyData, getDefaultIds, getRequiredTransforms,
                    // showWarning, setRootVisible or saveData runs, or the lateinit access throws.
                    editTextWrapper = emailFieldComponent.editTextWrapperProvider.get()
                    TextStyler.applyTextColor(feedbackFormEmailTextView, design.fieldTitleColor())
                    feedbackFormEmailTextView.text = field.value
                    val value = field.value
                    // The title is shown only for a non-empty value; a null or empty value sets
                    // GONE, so the title takes no space.
                    feedbackFormEmailTextView.visibility = if (value != null && value.length != 0) View.VISIBLE else View.GONE
                    feedbackFormEmailTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        design.fieldTitleTextStyle().size().dimension.pxValue
                    )
                    feedbackFormEmailTextView.typeface = design.fieldTitleTextStyle().withTypeface(feedbackFormEmailTextView.typeface)
                    val placeholder = field.placeholder
                    // Without a placeholder, the hint from the layout stays as it is.
                    if (placeholder != null) {
                        feedbackFormEmailEditText.hint = placeholder
                    }
                    TextStyler.applyTextColor(feedbackFormEmailErrorTextView, design.errorTextColor())
                    feedbackFormEmailErrorTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        design.smallTextStyle().size().dimension.pxValue
                    )
                    feedbackFormEmailErrorTextView.typeface =
                        design.smallTextStyle().withTypeface(feedbackFormEmailErrorTextView.typeface)
                    return rootView
                }
            }
        }
        // Reached only when one of the three lookups returned null; missingId then names the first
        // view that was not found, so a missing error text view reports the resource name of
        // feedbackFormEmailErrorTextView.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }

    override fun applyData(data: String) {
        // Writes data into the edit text and replaces whatever was typed.
        editTextWrapper.editText.setText(data)
    }

    override fun getDefaultIds(): Array<Int> =
        editTextWrapper.text().let { if (it.length > 0) arrayOf(it.length) else arrayOf() }

    /**
     * Returns the typed text as a one-element array, or an empty array when nothing is typed; for
     * example "a@b" gives ["a@b"].
     */
    override fun getRequiredTransforms(): Array<String> =
        editTextWrapper.text().let { if (it.length > 0) arrayOf(it) else arrayOf() }

    override fun showWarning(warning: String) {
        // A true pendingWarningClear shows the error background and message, while false or null
        // restores the normal background and hides the message; the message text is updated in
        // both cases.
        if (pendingWarningClear == true) {
            editTextWrapper.editText.background = editTextWrapper.errorBackground
            uxFormEmailLayoutBinding.feedbackFormEmailErrorTextView.visibility = View.VISIBLE
        } else {
            editTextWrapper.resetBackground()
            uxFormEmailLayoutBinding.feedbackFormEmailErrorTextView.visibility = View.GONE
        }
        uxFormEmailLayoutBinding.feedbackFormEmailErrorTextView.text = warning
    }

    override fun setRootVisible(visible: Boolean) {
        super.setRootVisible(visible)
        // Hiding the field clears its text, so a hidden field holds no value for saveData.
        if (visible != true) {
            editTextWrapper.editText.setText("")
        }
    }

    override fun getResult(): BaseResult = fieldResult

    override fun saveData(data: String) {
        // Only non-empty typed text is handed to the superclass; empty text saves nothing.
        if (editTextWrapper.text().length > 0) super.saveData(editTextWrapper.text())
    }
}
