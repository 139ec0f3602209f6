package xyz.meltevo.dialog

import feedback.shared.sdk.api.network.entities.PageResult

interface DialogCloseListener {
    fun onClose()
}

interface PageResultListener {
    fun onFinish()

    fun navigateTo(pageId: String, pageResult: PageResult)

    fun onFieldUpdated(field: FieldComponent)
}

/**
 * Ends the run when the user closes the dialog.
 */
class CampaignSuccessCallback(private val presenter: CampaignPresenter) : DialogCloseListener {
    override fun onClose() = presenter.finishCampaign()
}

/**
 * Moves the run between pages as the navigator decides, and ends it on the last page.
 */
class CampaignFailureCallback(private val presenter: CampaignPresenter) : PageResultListener {
    override fun onFinish() = presenter.finishCampaign()

    /**
     * Keeps the answers of the page left, then shows the page with this id (the next one for an
     * empty id).
     */
    override fun navigateTo(pageId: String, pageResult: PageResult) {
        // Saved before moving, because moveTo and renderCampaign replace the page these answers
        // belong to.
        presenter.pagesResult.pages.add(pageResult)
        presenter.campaignPages.moveTo(pageId)
        presenter.renderCampaign()
    }

    /**
     * Logs the change when field events are on in the settings.
     */
    override fun onFieldUpdated(field: FieldComponent) {
        val config = presenter.controller.appComponent.configProvider.get()
        if (config.settings.isRequired) {
            config.apiClient.log("field ${field.field.id} updated")
        }
    }
}

/**
 * Ends the run once: keeps the answers of the page on screen, sends all answers if there are any,
 * closes the dialog and tells the SDK no campaign is running any more.
 */
fun CampaignPresenter.finishCampaign() {
    // This identity check makes finishing happen once. A repeat call, or a call from a run that is
    // no longer active, returns here.
    if (campaignState.active !== this) return
    // Cleared first, so any call reached from the steps below stops at the check above.
    campaignState.active = null
    transformManager.compositeDisposable.clear()
    // The page on screen at finish. It is added only when it holds answers, so an untouched page
    // adds nothing.
    val last = transformManager.buildPageResult(0, 0)
    if (last.results.isNotEmpty()) pagesResult.pages.add(last)
    val config = controller.appComponent.configProvider.get()
    if (pagesResult.pages.isNotEmpty()) {
        // Sent without waiting: a failure is only logged, and the dialog closes either way.
        config.campaignRepository.sendAnswers(pagesResult).subscribe(
            { },
            { error -> config.apiClient.log("answers not sent: ${error.message}") }
        )
    }
    campaignDialogWrapper.dismiss()
    config.resetter.reset()
}
