package xyz.meltevo.dialog

import feedback.shared.sdk.api.network.entities.Campaign
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import ru.uxfeedback.pub.sdk.UxFbTheme

/**
 * Starts and stops campaigns for the app: loads the campaigns once, opens the one whose event the
 * app reports, and closes it when the app asks. At most one campaign runs at a time: isReset is
 * false while one runs, and the SDK's StateResetter sets it back to null when it ends.
 */
class FeedbackPresenter(private val theme: UxFbTheme) {
    /**
     * Any non-null value, false or true, blocks new starts; only null lets one through.
     */
    @JvmField
    var isReset: Boolean? = null

    lateinit var urlProvider: SdkUrlProvider
    lateinit var apiClient: ApiClient
    lateinit var campaignRepository: CampaignRepository
    lateinit var textStore: TextStore
    lateinit var screenshotRepository: ScreenshotRepository
    lateinit var analyticsStore: AnalyticsStore
    lateinit var campaigns: Map<String, Campaign>
    lateinit var component: FeedbackComponentImpl

    val analytics: EventLogger
        get() = analyticsStore

    /**
     * Loads and start-of-campaign subscriptions, by event.
     */
    val disposables = HashMap<String, Disposable>()

    /**
     * Shows the campaign started by this event, once the campaigns are loaded. Events without a
     * campaign, and events while a campaign runs, are ignored.
     */
    fun startCampaign(event: String) {
        // Dropped here so no load is even started while a campaign runs.
        if (isReset != null) return
        // A repeated event cancels its earlier load, so each event keeps at most one subscription
        // in the map.
        disposables.remove(event)?.dispose()
        // Delivered on the main thread, because show builds and renders views.
        disposables[event] = campaignRepository.load()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                disposables.remove(event)
                // The loaded map is keyed by event; a load without this event shows nothing.
                loaded[event]?.let { show(it) }
            }, CampaignStartErrorHandler(this))
    }

    /**
     * Cancels pending starts and closes the campaign on screen.
     */
    fun stopCampaign() {
        // Disposing cancels loads that have not delivered, so a late load cannot show a campaign
        // after a stop.
        disposables.values.forEach { it.dispose() }
        disposables.clear()
        // Nothing is closed when no campaign is active.
        component.campaignStateProvider.get().active?.finishCampaign()
    }

    private fun show(campaign: Campaign) {
        // Checked again because another event's load may have shown a campaign after this start
        // was accepted. A campaign with no pages is never shown.
        if (isReset != null || campaign.pages.isNullOrEmpty()) return
        val design = DesignTheme(theme, component.settings)
        val appModule = AppModule(campaign, design, campaignRepository.projectId)
        val presenter = CampaignPresenter(CampaignComponent(component, appModule, CampaignModule()))
        // Set before rendering, so any start reported during renderCampaign is dropped.
        isReset = false
        component.campaignStateProvider.get().active = presenter
        analytics.logEvent(AnalyticsEvent.CAMPAIGN_START, campaign.event)
        presenter.renderCampaign()
    }
}
