/*
 * Shows a privacy notice in a feedback form, either as plain text or as a checkbox, and validates
 * and records its state. createView must run before any other method, because it inflates the
 * layout, builds a PrivacyScope and fills every lateinit field; calling isEnabled, isRequired or
 * savePrivacyId earlier throws UninitializedPropertyAccessException. Validation reads the checkbox
 * through the PrivacyFieldView, and on failure shows the error text and notifies the
 * CampaignDialogWrapper.
 */
package xyz.meltevo.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import feedback.shared.sdk.api.network.entities.Privacy
import feedback.shared.sdk.api.network.entities.PrivacyType

import javax.inject.Inject

class PrivacyFormItem internal constructor(
    privacy: Privacy,
    private val pagesComponent: SdkComponentImpl
) : BaseFormField(privacy) {

    /**
     * Passed into PrivacyScope so that group changes call back into this item through
     * onTransformChangeListener.
     */
    private val transformListener = PrivacyTransformListener(this)

    /**
     * The visibility of the inflated root decides whether the block takes part in validation at
     * all.
     */
    override fun isEnabled(): Boolean =
        binding.root.visibility == View.VISIBLE

    // A hidden block always passes; a shown one must be accepted, otherwise the error is shown
    override fun isRequired(): Boolean =
        !isEnabled() || checkPrivacyValue().also { checked ->
            if (checked.not()) {
                // The error stays visible until applyPrivacy hides it through the wrapper.
                wrapper.binding.feedbackFormPrivacyErrorTextView.visibility = View.VISIBLE
                campaignDialogWrapper.onFieldError()
            }
        }

    override fun applyPrivacy() {
        wrapper.hideError()
    }

    /**
     * Only the text "true", in any letter case, checks the box; anything else, including an empty
     * string, unchecks it.
     */
    fun applyCheckboxState(data: String) {
        wrapper.setCheckedState(data.toBoolean())
    }

    override fun savePrivacyId(data: String) {
        when (privacy.type) {
            PrivacyType.CHECKBOX_ENABLED,
            PrivacyType.CHECKBOX_DISABLED -> {
                // Stores the current checkbox state as "true" or "false" instead of the passed
                // data, and a text notice stores nothing.
                super.savePrivacyId(checkPrivacyValue().toString())
            }
            else -> Unit
        }
    }

    /**
     * These fields are filled in createView from PrivacyScope and the component.
     */
    @Inject
    lateinit var wrapper: PrivacyFieldView

    @Inject
    lateinit var theme: DesignTheme

    @Inject
    lateinit var binding: FeedbackFormPrivacyLayoutBinding

    @Inject
    lateinit var campaignDialogWrapper: CampaignDialogWrapper

    @Inject
    lateinit var onTransformChangeListener: EventHandler

    // Inflates the layout and injects this item's dependencies
    fun createView(
        layoutInflater: LayoutInflater
    ): LinearLayout =
        FeedbackFormPrivacyLayoutBinding
            .inflate(layoutInflater)
            .apply {
                // The scope gets this item's privacy, the new binding and the transform listener,
                // and its viewState supplies the wrapper.
                PrivacyScope(
                    pagesComponent.appComponent,
                    pagesComponent.appModule,
                    pagesComponent.self,
                    privacy,
                    this,
                    layoutInflater,
                    transformListener
                ).let { pageScope ->
                    sharedPrefApi = pagesComponent.appComponent.sharedPrefApiProvider.get()
                    wrapper = pageScope.viewState.get()
                    theme = pagesComponent.appModule.theme
                    binding = this
                    campaignDialogWrapper = pagesComponent.self.campaignDialogWrapperProvider.get()
                    onTransformChangeListener = pagesComponent.self.campaignNavigatorProvider.get()
                }

                root.setBackgroundColor(theme.fieldBackground().color.intValue)
            }.root

    private fun checkPrivacyValue(): Boolean {
        return when (wrapper.privacy.type) {
            // A text notice needs no consent, so it always counts as accepted.
            PrivacyType.TEXT -> true
            PrivacyType.CHECKBOX_ENABLED,
            PrivacyType.CHECKBOX_DISABLED ->
                wrapper.checked
        }
    }
}
