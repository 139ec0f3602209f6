/*
 * Builds and redraws one page of a feedback campaign dialog. At construction it creates a
 * controller wired to success and failure callbacks, lets that controller inject this presenter's
 * dependencies, then prepares the dialog wrapper. renderCampaign empties the dialog, sets the
 * progress text, builds a component for each field and button of the current page, and attaches
 * the privacy block the first time it is needed. It then replaces the lists held by the navigator
 * (transformManager), hides the items a SHOW transform targets, schedules auto-close, and applies
 * and removes values saved under each field id. clearFieldValues works on those navigator lists,
 * so it affects the page rendered last.
 */
package xyz.meltevo.dialog

import android.view.LayoutInflater
import android.view.View
import feedback.shared.sdk.api.network.entities.ButtonType
import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.CampaignPagesResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.FieldType
import feedback.shared.sdk.api.network.entities.TransformAction
import feedback.shared.sdk.api.network.entities.TransformType
import javax.inject.Inject

class CampaignPresenter @Inject constructor(campaignComponent: CampaignComponent) {
    @Inject lateinit var campaignDialogWrapper: CampaignDialogWrapper

    @Inject lateinit var currentCampaign: Campaign

    @Inject lateinit var campaignPages: CampaignPageView

    @Inject lateinit var pagesResult: CampaignPagesResult

    @Inject lateinit var campaignState: CampaignStateHolder

    @Inject lateinit var transformManager: CampaignNavigator

    /**
     * Created once in init and passed to every field, button and privacy component, so they all
     * share it.
     */
    val controller: SdkComponentImpl

    /**
     * Kept across renderCampaign calls, so the privacy view is inflated and added only once per
     * presenter.
     */
    var privacyPresenter: PrivacyFormItem? = null

    init {
        val successCallback = CampaignSuccessCallback(this)
        val failureCallback = CampaignFailureCallback(this)

        controller =
            campaignComponent.factory.createController(
                successCallback = successCallback,
                failureCallback = failureCallback
            ).apply {
                injectFeedback(this@CampaignPresenter)
            }

        // Must follow injectFeedback: campaignDialogWrapper is lateinit, member injection of
        // @Inject fields otherwise happens only after the constructor returns, and reading an
        // unassigned lateinit throws UninitializedPropertyAccessException.
        campaignDialogWrapper.prepare()
    }

    /**
     * Blanks the saved value of each field and privacy item currently held by the navigator; items
     * of pages not rendered last are untouched.
     */
    fun clearFieldValues() {
        transformManager.fields.forEach { f -> f.saveData("") }
        transformManager.privacyItems.forEach { p -> p.savePrivacyId("") }
    }

    fun renderCampaign() {
        val buttons = mutableListOf<ButtonPresenter>()
        val fields = mutableListOf<FieldComponent>()

        campaignDialogWrapper.clearContent()

        // Resets scrolling to the top before the new page replaces the old content.
        campaignDialogWrapper.viewHolder?.apply {
            scrollView?.fullScroll(View.FOCUS_UP)
            scrollView?.smoothScrollTo(0, 0)
        }

        // Index is zero-based, so pageNumber counts from 1. With 4 pages, index 0 gives "1/3" and
        // index 3 gives pageNumber 4 == pageCount, so the text is empty; it is also empty when
        // progress is disabled or null.
        val pageNumber = campaignPages.getPageIndex() + 1
        val pageCount = campaignPages.getPages().size
        campaignDialogWrapper.viewHolder?.apply {
            val text: String

            if (pageNumber == pageCount ||
                campaignDialogWrapper.getCampaign().progress?.enabled != true) {
                text = ""
            } else {
                text = "$pageNumber/${pageCount - 1}"
            }

            progressText.text = text
            contentContainer.removeAllViews()
        }

        val currentPage : CampaignPage = campaignPages.getCurrentPage()
        currentPage.fields.forEach { field ->
            val fieldComponent: FieldComponent =
                when (field.type) {
                    // The when is an expression, so every FieldType needs a branch; TEXT and
                    // HEADER share TextFieldPresenter.
                    FieldType.COMMENT -> CommentFormField(field, controller)
                    FieldType.SMILES -> SmilesField(field, controller)
                    FieldType.NPS -> NpsFormField(field, controller)
                    FieldType.EMAIL -> EmailFieldView(field, controller)
                    FieldType.RATING -> RatingField(field, controller)
                    FieldType.IMAGE -> ImageFieldPresenter(field, controller)
                    FieldType.RADIO_BUTTONS -> RadioFieldPresenter(field, controller)
                    FieldType.CHECK_BOXES -> CheckBoxFieldPresenter(field, controller)
                    FieldType.SCREENSHOT -> ScreenshotFormItem(field, controller)
                    FieldType.TEXT,
                    FieldType.HEADER -> TextFieldPresenter(field, controller)
                }

            // Stores what addField returns, which is the list later given to the navigator and
            // used for restore.
            fields.add(campaignDialogWrapper.addField(fieldComponent))
        }

        // Only ButtonType.BUTTON gets a presenter; the when is a statement, so other types are
        // skipped.
        currentPage.buttons.forEach { button ->
            when (button.type) {
                ButtonType.BUTTON -> {
                    ButtonItem(button, controller).also { buttonPresenter ->
                        val context = campaignDialogWrapper.getActivityHolder().activity
                        if (context != null) {
                            val inflater = LayoutInflater.from(context)
                            // The campaign type picks the layout; this when expression has no
                            // else, so every CampaignType must be covered.
                            val layoutRes = when (campaignDialogWrapper.getCampaign().type) {
                                CampaignType.POPUP -> buttonPresenter.getPopupLayoutRes()
                                CampaignType.BOTTOM_SHEET -> buttonPresenter.getBottomSheetLayoutRes()
                            }
                            val view = inflater.inflate(layoutRes, null)
                            buttonPresenter.bind(view)
                            campaignDialogWrapper.viewHolder?.contentContainer?.addView(view)
                        }
                        // Added even when no activity is available, so the navigator may hold a
                        // presenter with no inflated view.
                        buttons.add(buttonPresenter)
                    }
                }
            }
        }

        currentCampaign.privacy?.also { privacy ->
            if (privacy.enabled) {
                // Creates the privacy view on the first render where privacy is enabled; if no
                // activity exists then, the presenter is still stored and never gets a view added.
                if (privacyPresenter == null) {
                    PrivacyFormItem(privacy, controller).also { presenter ->
                        val context = campaignDialogWrapper.getActivityHolder().activity
                        if (context != null) {
                            campaignDialogWrapper.viewHolder?.privacyContainer?.apply {
                                val inflater = LayoutInflater.from(context)
                                addView(presenter.createView(inflater))
                            }
                        }

                        privacyPresenter = presenter
                    }
                }

                privacyPresenter?.also { presenter ->
                    val found = presenter.privacy.privacyPages.contains(campaignPages.getCurrentPage().id)
                    presenter.binding.root.visibility = if (found) View.VISIBLE else View.GONE
                    val sharedPrefApi = presenter.sharedPrefApi
                    // A saved "privacyId" is applied once and then removed, so later renders start
                    // from the current checkbox state.
                    if (sharedPrefApi.contains("privacyId")) {
                        val savedPrivacyId = sharedPrefApi.getString("privacyId")
                            ?: throw NullPointerException("value not found")
                        presenter.applyCheckboxState(savedPrivacyId)
                        sharedPrefApi.remove("privacyId")
                    }
                }
            }
        }

        // Replaced before transforms and auto-close run, so the navigator only sees this page's
        // items.
        transformManager.fields.clear()
        transformManager.privacyItems.clear()
        transformManager.privacyItems.addAll(listOfNotNull(privacyPresenter))
        transformManager.fields.addAll(fields)
        // Fields that a transform will show start hidden
        fields.forEach { field ->
            val transforms = transformManager.currentCampaign.transforms
            if (transforms != null) {
                for (transform in transforms) {
                    // Matches on the transform target only; the first match hides the field and
                    // the loop stops.
                    val isMatch = transform.to.action == TransformAction.SHOW && transform.to.type ==
                            TransformType.FIELD && transform.to.value == field.field.id
                    if (isMatch) {
                        field.setRootVisible(false)
                        break
                    }
                }
            }
        }

        transformManager.buttons.clear()
        transformManager.buttons.addAll(buttons)
        // Buttons that a transform will show start hidden
        buttons.forEach { buttonPresenter ->
            val transforms = transformManager.currentCampaign.transforms
            if (transforms != null) {
                for (transform in transforms) {
                    val isMatch = transform.to.action == TransformAction.SHOW && transform.to.type ==
                            TransformType.BUTTON && transform.to.value == buttonPresenter.item.id
                    if (isMatch) {
                        buttonPresenter.setRootVisible(false)
                        break
                    }
                }
            }
        }

        // Runs after the navigator holds this page's fields and buttons.
        transformManager.scheduleAutoClose()

        // Restore values saved for the fields of this page, then drop them
        fields.forEach { fieldComponent ->
            val sharedPrefApi = fieldComponent.sharedPrefApi
            // A key present but holding null throws; after applying, the key is removed so the
            // value is restored only once.
            if (sharedPrefApi.contains(fieldComponent.field.id)) {
                val savedData = fieldComponent.sharedPrefApi.getString(fieldComponent.field.id)
                    ?: throw NullPointerException("value not found")
                fieldComponent.applyData(savedData)
                fieldComponent.sharedPrefApi.remove(fieldComponent.field.id)
            }
        }

        campaignDialogWrapper.showContent()
    }
}
