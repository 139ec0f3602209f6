package xyz.meltevo.dialog

import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.CampaignPagesResult
import feedback.shared.sdk.api.network.entities.PostCampaignAnswersResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads the app's campaigns once and keeps them keyed by their event; sends the answers of a run.
 */
class CampaignRepository(
    private val settingsStore: SettingsStore,
    private val appId: String,
    private val apiClient: ApiClient,
    private val settings: SdkSettings,
    private val contextHolder: ContextHolder,
    private val textStore: TextStore,
    private val campaigns: MutableMap<String, Campaign>
) {
    /**
     * Stays 0 until a load actually fetches. A load served from the kept map leaves it unchanged.
     */
    var projectId = 0
        private set

    /**
     * The first subscription fetches the campaigns; later ones get the kept map.
     */
    fun load(): Single<Map<String, Campaign>> {
        // This relies on the map being non-empty. If the server returns no campaigns, every load()
        // fetches again.
        if (campaigns.isNotEmpty()) return Single.just(campaigns)
        return settingsStore.api.getCampaigns(appId).map { response ->
            projectId = response.projectId
            // Keyed by event: when two campaigns share an event, the later one wins.
            response.campaigns.orEmpty().forEach { campaigns[it.event] = it }
            apiClient.log("campaigns loaded: ${campaigns.keys}")
            campaigns
        }
    }

    fun sendAnswers(result: CampaignPagesResult): Single<PostCampaignAnswersResponse> =
        settingsStore.api.sendAnswers(result).doOnSuccess {
            apiClient.log("answers sent for campaign ${result.campaignId}")
        }
}
