/*
 * Runs a campaign page's conditional logic by checking the campaign's transforms against the
 * fields, buttons and privacy items held in its three lists. Those checks show or hide targets,
 * and they decide where a button press leads. Field changes arrive in onDialog, which toggles SHOW
 * targets and recurses into any field whose visibility changed. Button presses arrive in
 * onFragment, which validates the page and then opens a URL, moves to another page or finishes.
 * isShownWithField and isShownWithButton keep a target visible while a transform from another
 * field still shows it. Every transform check filters on the id of campaignPages.getCurrentPage(),
 * which is read again on each check.
 */
package xyz.meltevo.dialog

import android.content.Intent
import android.net.Uri
import android.util.Log
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.PageResult
import feedback.shared.sdk.api.network.entities.PageType
import feedback.shared.sdk.api.network.entities.TransformAction
import feedback.shared.sdk.api.network.entities.TransformRule
import feedback.shared.sdk.api.network.entities.TransformType
import feedback.shared.sdk.api.network.entities.Transforms
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CampaignNavigator @Inject constructor(val currentCampaign: Campaign,
                                            val campaignPages: CampaignPages,
                                            val pageResultListener: PageResultListener,
                                            val compositeDisposable: CompositeDisposable,
                                            val currentActivityHelper: CurrentActivityHelper,
                                            val propertiesHelper: PropertiesHelper) :
    EventHandler {

    /**
     * Privacy items are checked by validateAll and re-applied by onToast. Any item whose
     * isRequired() returns false makes validation fail.
     */
    val privacyItems = arrayListOf<BaseFormField>()
    /**
     * findField looks up fields by id in this list, so a transform naming an id that is not here
     * is skipped. validateAll and buildPageResult walk the list in order.
     */
    val fields = arrayListOf<FieldComponent>()
    /**
     * Buttons are matched by item id for SHOW transforms. onFragment, onDialog and onToast also
     * change the visibility of all of them at once.
     */
    val buttons = arrayListOf<ButtonPresenter>()
    /**
     * Starts at 0 and becomes 1 only after onFragment follows a URL or deeplink transform, whether
     * or not an activity could be started.
     */
    var closeState: Int

    init {
        Int.zero()
        closeState = 0
    }

    /**
     * Reports whether a transform from a field other than sourceField currently shows the button,
     * so onDialog does not hide a button that another field still reveals. Transforms with other
     * rules, or whose source field is not found, map to null and are passed over. The sequence is
     * lazy, so checking stops at the first non-null result. With no transforms at all the answer
     * is false.
     */
    fun isShownWithButton(button: ButtonPresenter, sourceField: FieldComponent): Boolean {
        return currentCampaign.transforms?.asSequence()
            ?.filter { it.from.page == campaignPages.getCurrentPage().id }
            ?.filter { it.to.value == button.item.id }
            ?.filter { it.from.field != sourceField.field.id }
            ?.filter {
                it.to.action == TransformAction.SHOW
            }
            // the first transform whose source field exists decides
            ?.mapNotNull {
                when (it.condition?.rule) { // may be null
                    TransformRule.EQUAL -> {
                        val field = findField(it.from.field)
                        if (field != null) // must be not null
                            // EQUAL matches when every condition value is in the keys and the
                            // counts agree. For example, condition [a, b] with keys [b, a] gives
                            // true, and keys [a, b, c] gives false. Note that these keys come from
                            // the looked-up field, not from sourceField.
                            field.getRequiredTransforms().let { keys ->
                                it.condition!!.value.map { keys.contains(it) }
                                    .all { it } && it.condition!!.value.size == keys.size
                            }
                        else null
                    }
                    // FILLED holds when the source field has any default ids, whatever the
                    // condition values are.
                    TransformRule.FILLED -> {
                        val field = findField(it.from.field)
                        if (field != null) field.getDefaultIds().isNotEmpty() else null
                    }
                    // CONTAIN needs only one condition value among the keys. For example,
                    // condition [a, z] with keys [b, a] gives true.
                    TransformRule.CONTAIN -> {
                        val field = findField(it.from.field)
                        if (field != null) {
                            val key = field.getRequiredTransforms()
                            it.condition!!.value.map { key.contains(it) }.any { it }
                        } else null
                    }
                    else -> null
                }
            }?.firstOrNull() ?: false
    }

    /**
     * Returns true when validation failed, not when it passed. Only the first required, visible
     * field with an empty required-transform list shows its warning. Checking stops there, so
     * later fields keep whatever warning they showed before. For fields A and B that are both
     * required, visible and empty, A shows its warning, B is left alone, and the result is true.
     */
    fun validateAll(): Boolean {
        var inputValidationFailed = false
        fields.forEach {
            if (!inputValidationFailed && it.field.required == true && it.isRootVisible()) {
                // The outcome is also stored on the field itself; true means its
                // required-transform list is empty.
                it.pendingWarningClear = it.getRequiredTransforms().isEmpty()
                if (it.pendingWarningClear) {
                    it.field.warning?.let { warning -> it.showWarning(warning) }
                } else {
                    // An empty string clears a warning left over from an earlier failed check.
                    it.showWarning("")
                }
                inputValidationFailed = it.pendingWarningClear
            }
        }

        privacyItems.forEach {
            // Privacy items are checked only when every field passed, and the first one whose
            // isRequired() is false fails the page.
            if (!inputValidationFailed) inputValidationFailed = !it.isRequired()
        }

        return inputValidationFailed
    }

    /**
     * Makes the same decision as isShownWithButton, but for a target field. It returns true when a
     * transform from a different source field still shows the target, so onDialog keeps the target
     * visible even after baseField's own condition stops matching.
     */
    fun isShownWithField(
        target: FieldComponent,
        sourceField: FieldComponent
    ): Boolean {
        return currentCampaign.transforms?.asSequence()
            ?.filter { it.from.page == campaignPages.getCurrentPage().id }
            ?.filter { it.to.value == target.field.id }
            ?.filter { it.from.field != sourceField.field.id }
            ?.filter { it.to.action == TransformAction.SHOW }
            // the first transform whose source field exists decides
            ?.mapNotNull {
                when (it.condition?.rule) { // may be null
                    TransformRule.EQUAL -> {
                        val field = findField(it.from.field)
                        if (field != null) // must be not null
                            field.getRequiredTransforms().let { keys ->
                                it.condition!!.value.map { keys.contains(it) }
                                    .all { it } && it.condition!!.value.size == keys.size
                            }
                        else null
                    }
                    TransformRule.FILLED -> {
                        val field = findField(it.from.field)
                        if (field != null) field.getDefaultIds().isNotEmpty() else null
                    }
                    TransformRule.CONTAIN -> {
                        val field = findField(it.from.field)
                        if (field != null) {
                            val key = field.getRequiredTransforms()
                            it.condition!!.value.map { key.contains(it) }.any { it }
                        } else null
                    }
                    else -> null
                }
            }?.firstOrNull() ?: false
    }

    /**
     * Returns the first field with this id, or null; every caller then skips the transform that
     * named it.
     */
    fun findField(id: String): FieldComponent? {
        return fields.firstOrNull {
            it.field.id == id
        }
    }

    /**
     * Collects the results of fields that hold a value, in list order. It tags them with the
     * current page id and the given close button id and index; onFragment passes 0 for both.
     */
    fun buildPageResult(closeButtonId: Int, closeButtonIndex: Int): PageResult {
        val results = arrayListOf<BaseResult>()
        fields.forEach {
            if (it.getResult().isValuePresent())
                results.add(it.getResult())
        }

        return PageResult(
            campaignPages.getCurrentPage().id,
            closeButtonId,
            results.toTypedArray(),
            closeButtonIndex
        )
    }

    /**
     * Handles a button press: it picks a TRANSITION transform, validates the page, and then
     * follows the pick. The scan runs over every transform. For example, an unconditional T1
     * followed by a matching EQUAL T2 ends with T2, while a matching EQUAL T2 followed by a filled
     * FILLED T3 keeps T2.
     */
    override fun onFragment(baseButton: ButtonItem) {
        Log.d(CampaignNavigator::class.simpleName, baseButton.toString())
        var found: Transforms? = null
        currentCampaign.transforms
            ?.asSequence()
            ?.filter { it.from.page == campaignPages.getCurrentPage().id }
            ?.filter {
                it.to.action == TransformAction.TRANSITION
            }?.forEach {
                // EQUAL and CONTAIN matches replace an earlier pick, the other rules only fill an empty one
                when (it.condition?.rule) { // may be null
                    TransformRule.EQUAL -> {
                        val field = findField(it.from.field)
                        if (field != null) {
                            val key = field.getRequiredTransforms()
                            if (it.condition!!.value.map { key.contains(it) }
                                    .all { it } && it.condition!!.value.size == key.size
                            ) found = it
                        }
                    }
                    TransformRule.CONTAIN -> {
                        val field = findField(it.from.field)
                        if (field != null) {
                            val key = field.getRequiredTransforms()
                            if (it.condition!!.value.any { v -> key.any { c -> c == v } }) found = it
                        }
                    }
                    TransformRule.FILLED -> {
                        val field = findField(it.from.field)
                        if (field != null && field.getDefaultIds().isNotEmpty() && found == null) found = it
                    }
                    // UNFILLED mirrors FILLED: it picks the transform only when the source field
                    // has no default ids.
                    TransformRule.UNFILLED -> {
                        val field = findField(it.from.field)
                        if (field != null && field.getDefaultIds().isEmpty() && found == null) found = it
                    }
                    else -> {
                        if (found == null) found = it
                    }
                }
            }
        val transform = found

        // A true result means a check failed. The buttons are then made visible again and nothing
        // navigates, since validateAll has already shown the warning.
        if (validateAll()) {
            buttons.forEach { it.setVisible(true) }
            return
        } else {
            if (transform != null) {
                when (transform.to.type) {
                    TransformType.URL, TransformType.DEEPLINK -> {
                        try {
                            // The transform's value is the base address. UriBuilderHelper adds the
                            // system query params, and then each user param name is looked up in
                            // propertiesHelper.properties, sent as "nodata" when absent. For user
                            // params [plan] with no plan property, the query ends with
                            // plan=nodata.
                            val uri = Uri.parse(transform.to.value)
                            val builder = uri.buildUpon()
                            val queryBuilder =
                                UriBuilderHelper.appendSystemParams(builder, transform.to.queryParams.system)
                            val map = propertiesHelper.properties
                            transform.to.queryParams.user.forEach {
                                queryBuilder.appendQueryParameter(
                                    it,
                                    map[it] ?: "nodata"
                                )
                            }
                            val intent = Intent(Intent.ACTION_VIEW, queryBuilder.build())
                            // With no current activity nothing opens, but closeState is still set
                            // and the campaign still finishes below.
                            currentActivityHelper.activity?.startActivity(intent)
                        } catch (ex: Exception) {
                            // Any failure while parsing the address or starting the activity is
                            // only printed, so the close steps below still run.
                            ex.printStackTrace()
                        }
                        closeState = 1
                        pageResultListener.onFinish()
                    }
                    TransformType.PAGE -> {
                        // On the last page, a PAGE transform finishes the campaign instead of
                        // navigating.
                        if (campaignPages.getCurrentPage().type == PageType.LAST)
                            pageResultListener.onFinish()
                        else
                            pageResultListener.navigateTo(transform.to.value, buildPageResult(0, 0))
                    }
                    else -> return
                }
            } else {
                // With no transform picked, the last page finishes, and any other page calls
                // navigateTo with an empty target id together with the page's results.
                if (campaignPages.getCurrentPage().type == PageType.LAST)
                    pageResultListener.onFinish()
                else
                    pageResultListener.navigateTo("", buildPageResult(0, 0))
            }

        }
    }

    /**
     * Re-checks every SHOW transform on the current page that comes from the changed field. When a
     * target field's visibility is changed, that field is passed to onDialog in turn. Hiding a
     * field therefore re-runs the transforms it is the source of, and can hide fields further down
     * the chain. At the end the listener hears about the field and every button is hidden.
     */
    override fun onDialog(baseField: FieldComponent) {
        Log.d(CampaignNavigator::class.simpleName, baseField.toString())
        currentCampaign.transforms
            ?.asSequence()
            ?.filter { it.from.page == campaignPages.getCurrentPage().id }
            ?.filter { it.from.field == baseField.field.id }
            ?.filter { it.to.action == TransformAction.SHOW }
            ?.forEach {
                when (it.condition?.rule) { // may be null

                    TransformRule.EQUAL -> {
                        var update: FieldComponent? = null
                        var show: Boolean = true
                        when (it.to.type) {
                            TransformType.FIELD -> {
                                val target = findField(it.to.value) ?: return@forEach
                                // isShownWithField skips baseField's own transforms, so
                                // targetShown says whether another source still shows the target.
                                val targetShown = isShownWithField(target, baseField)

                                val match = it.let {
                                    val keys = baseField.getRequiredTransforms()
                                    it.condition!!.value.map { keys.contains(it) }
                                        .all { it } && it.condition!!.value.size == keys.size
                                }
                                // The transform id stays recorded on baseField while the target is
                                // shown by this match or by another field. It is removed only when
                                // neither holds.
                                if (!match && !targetShown)
                                    baseField.removeTransform(it.id)
                                else
                                    baseField.addTransform(it.id)
                                // The target is updated when its visibility disagrees with match
                                // or when another field shows it, and show becomes match ||
                                // targetShown. For a visible target with match false and
                                // targetShown false, show is false, so the target is hidden and
                                // onDialog recurses into it. A hidden target with match false and
                                // no other source is left as it is.
                                if (target.isRootVisible() != match || targetShown) {
                                    if (match || targetShown)
                                        show = true
                                    else
                                        show = false
                                    update = target
                                }
                            }
                            TransformType.BUTTON -> {
                                val button =
                                    buttons.firstOrNull { b -> b.item.id == it.to.value } ?: return@forEach
                                val buttonShown = isShownWithButton(button, baseField)
                                val match = it.let {
                                    val keys = baseField.getRequiredTransforms()
                                    it.condition!!.value.map { keys.contains(it) }
                                        .all { it } && it.condition!!.value.size == keys.size
                                }
                                if (!match && !buttonShown)
                                    baseField.removeTransform(it.id)
                                else
                                    baseField.addTransform(it.id)
                                // The button is updated on every check, and hidden only when
                                // neither this condition nor another field's transform shows it.
                                if (!match && !buttonShown)
                                    show = false
                                button.updateState(show)
                            }
                            else -> return@forEach
                        }
                        // The target's visibility is set first, and then it goes through onDialog
                        // so that the fields and buttons it is the source for are checked again
                        // too.
                        update?.let {
                            it.setRootVisible(show)
                            onDialog(it)
                        }
                    }
                    // FILLED shows the target when baseField has any default ids or another
                    // field's transform shows it. Unlike EQUAL and CONTAIN, it sets the target
                    // directly and does not recurse into the target's own transforms.
                    TransformRule.FILLED -> {
                        when (it.to.type) {
                            TransformType.FIELD -> {
                                val target = findField(it.to.value) ?: return@forEach
                                val show = baseField.getDefaultIds().isNotEmpty() || isShownWithField(
                                    target,
                                    baseField
                                )
                                if (show)
                                    baseField.addTransform(it.id)
                                else
                                    baseField.removeTransform(it.id)
                                target.setRootVisible(show)
                            }
                            TransformType.BUTTON -> {
                                val button =
                                    buttons.firstOrNull { b -> b.item.id == it.to.value } ?: return@forEach
                                val show =
                                    baseField.getDefaultIds().isNotEmpty() || isShownWithButton(
                                        button,
                                        baseField
                                    )
                                if (show)
                                    baseField.addTransform(it.id)
                                else
                                    baseField.removeTransform(it.id)
                                button.updateState(show)
                            }
                            else -> return@forEach
                        }
                    }
                    // CONTAIN follows the EQUAL branch step for step, except that one condition
                    // value among baseField's keys is enough to match.
                    TransformRule.CONTAIN -> {
                        var show: Boolean = true
                        var update: FieldComponent? = null
                        when (it.to.type) {
                            TransformType.FIELD -> {
                                val target = findField(it.to.value) ?: return@forEach
                                val targetShown = isShownWithField(target, baseField)
                                val match = it.let {
                                    val key = baseField.getRequiredTransforms()
                                    it.condition!!.value.any { key.contains(it) }
                                }

                                if (!match && !targetShown)
                                    baseField.removeTransform(it.id)
                                else
                                    baseField.addTransform(it.id)
                                if (target.isRootVisible() != match || targetShown) {
                                    if (match || targetShown)
                                        show = true
                                    else
                                        show = false
                                    update = target
                                }
                            }
                            TransformType.BUTTON -> {
                                val button =
                                    buttons.firstOrNull { b -> b.item.id == it.to.value } ?: return@forEach
                                val buttonShown = isShownWithButton(button, baseField)
                                val match = it.let {
                                    val key = baseField.getRequiredTransforms()
                                    it.condition!!.value.any { key.contains(it) }
                                }
                                if (!match && !buttonShown)
                                    baseField.removeTransform(it.id)
                                else
                                    baseField.addTransform(it.id)
                                if (!match && !buttonShown)
                                    show = false
                                button.updateState(show)
                            }
                            else -> return@forEach
                        }
                        update?.let {
                                it.setRootVisible(show)
                                onDialog(it)
                            }
                    }
                    else -> return@forEach
                }
            }
        // Nested onDialog calls have already reported their own targets by the time the changed
        // field is reported here.
        pageResultListener.onFieldUpdated(baseField)
        buttons.forEach { it.setVisible(false) }
    }

    /**
     * A privacy change hides every button and re-applies all privacy items, not only the one
     * passed in.
     */
    override fun onToast(basePrivacy: PrivacyFormItem) {
        buttons.forEach { it.setVisible(false) }
        privacyItems.forEach { it.applyPrivacy() }
    }

    /**
     * Starts the auto-close countdown only when the current page is the last one, validateAll
     * reports no failure, and autoclose is non-zero; autoclose is read as seconds. The timer is
     * held in compositeDisposable, so disposing that cancels a pending close, and onFinish runs on
     * the main thread. Calling validateAll here can also show field warnings.
     */
    fun scheduleAutoClose() {
        val currentPage = campaignPages.getCurrentPage()
        if (currentPage.type == PageType.LAST
            && !validateAll()
            && currentCampaign.autoclose != 0
        ) {
            compositeDisposable.add(
                Completable.timer(currentCampaign.autoclose.toLong(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { pageResultListener.onFinish() }
            )
        }
    }
}
