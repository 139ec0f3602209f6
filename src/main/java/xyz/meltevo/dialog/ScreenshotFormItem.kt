/*
 * Implements a form field for attaching screenshots, where onInflate builds the layout and a
 * per-field component that supplies its buttons, store, presenter, dialogs and activity. Attached
 * images live in ScreenshotItemStore, and applyFieldValue copies them, encoded, into the field's
 * FieldResult, notifies the campaign navigator, and enables the attach and take buttons only while
 * fewer than three images are held. onInflate must run first, since every lateinit field is set
 * there and the id lists read the store.
 */
package xyz.meltevo.dialog

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import feedback.shared.sdk.api.network.entities.FieldResult
import feedback.shared.sdk.api.network.entities.FieldType

import javax.inject.Inject
import javax.inject.Provider

internal class ScreenshotFormItem internal constructor(
    field: Field,
    private val pagesComponent: SdkComponentImpl
) : FieldComponent(field) {

    /**
     * Both callbacks receive this item and are passed to the field component, which links them to
     * the attach and take buttons.
     */
    private val attachCallback = AttachCallback(this)
    private val takeCallback = ScreenshotButtonHandler(this)

    /**
     * One result object is kept and its value is overwritten on each applyFieldValue, so getResult
     * returns the latest images.
     */
    private val fieldResult: FieldResult = FieldResult(
        field.id,
        FieldType.SCREENSHOT
    )

    override fun getResult(): BaseResult = fieldResult

    @Inject
    lateinit var screenshotController: ScreenshotDialogController

    @Inject
    lateinit var attachButtonWrapper: ScreenshotButton

    @Inject
    lateinit var takeButtonWrapper: ScreenshotButton

    @Inject
    lateinit var screenshotItemStore: ScreenshotItemStore

    @Inject
    lateinit var screenshotPresenter: ScreenshotPresenter

    @Inject
    lateinit var attachScreenshotDialog: AttachScreenshotDialog

    @Inject
    lateinit var screenshotDialogProvider: Provider<ScreenshotDialog>

    @Inject
    lateinit var activity: Activity

    @Inject
    lateinit var theme: DesignTheme

    /**
     * Ids come from the hash of each item's source, so two items from equal sources give the same
     * id.
     */
    override fun getRequiredTransforms() = screenshotItemStore.items.map {
        it.from.hashCode().toString()
    }.toTypedArray()

    /**
     * These are the same hashes as getRequiredTransforms, as Ints instead of strings.
     */
    override fun getDefaultIds() = screenshotItemStore.items.map {
        it.from.hashCode()
    }.toTypedArray()

    // Inflates the layout, injects this item's dependencies and styles the texts
    public override fun onInflate(
        campaignType: CampaignType,
        layoutInflater: LayoutInflater
    ): View = FeedbackFormScreenshotLayoutBinding
        .inflate(layoutInflater)
        .apply {
            // The component receives this item, the field, the binding and both callbacks, and its
            // providers then fill the lateinit fields below.
            FeedbackScreenComponentImpl(
                pagesComponent.appComponent,
                pagesComponent.appModule,
                pagesComponent.self,
                this@ScreenshotFormItem,
                field,
                this,
                attachCallback,
                takeCallback
            ).let { fieldScope ->
                onTransformChangeListener = pagesComponent.self.campaignNavigatorProvider.get()
                binding = this
                sharedPrefApi = pagesComponent.appComponent.sharedPrefApiProvider.get()
                theme = pagesComponent.appModule.theme
                screenshotController = fieldScope.screenshotDialogControllerProvider.get()
                attachButtonWrapper = fieldScope.attachButtonProvider.get()
                takeButtonWrapper = fieldScope.captureButtonProvider.get()
                screenshotItemStore = fieldScope.screenshotItemStoreProvider.get()
                screenshotPresenter = fieldScope.screenshotPresenterProvider.get()
                attachScreenshotDialog = fieldScope.attachScreenshotDialogProvider.get()
                screenshotDialogProvider = fieldScope.screenshotDialogProvider
                activity = fieldScope.activityProvider.get()
            }

            feedbackFormScreenshotTextView.apply {
                ViewStyling.applyTextColor(this, theme.titleTextColor())
                // The title is hidden when the field has no value text, whether that value is null
                // or empty.
                visibility = if (field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = field.value
                setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.titleFont().size().dimension.pxValue)
                typeface = theme.titleFont().applyTo(typeface)
            }

            feedbackFormScreenshotPreviewHintTextView.apply {
                ViewStyling.applyTextColor(this, theme.hintTextColor())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.hintFont().size().dimension.pxValue)
                typeface = theme.hintFont().applyTo(typeface)
            }
        }.root

    // Stores the attached images and allows adding more only while fewer than three are attached
    fun applyFieldValue() {
        // Each image is encoded in store order, and an empty store yields an empty array.
        fieldResult.setFieldValue(
            screenshotItemStore.items.map { ImageEncoder.encode(it.image) }.toTypedArray()
        ).also {
            // The navigator is told after the new value is stored, so it sees the updated result.
            onTransformChangeListener.onDialog(this)
        }

        // With two items both buttons stay on, while a third item followed by another call turns
        // both off.
        attachButtonWrapper.setEnabledState(
            screenshotItemStore.items.size < 3
        )

        takeButtonWrapper.setEnabledState(
            screenshotItemStore.items.size < 3
        )
    }
}
