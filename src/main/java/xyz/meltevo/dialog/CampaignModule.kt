package xyz.meltevo.dialog

import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.CampaignType
import javax.inject.Provider

/**
 * Chooses the dialog a campaign is shown in by its type; only the chosen one is built.
 */
class CampaignModule {
    /**
     * The when has no else, so it must cover every CampaignType. A new type will not compile until
     * it is handled here.
     */
    fun dialogWrapper(
        campaign: Campaign,
        popup: Provider<out CampaignDialogWrapper>,
        bottomSheet: Provider<out CampaignDialogWrapper>
    ): CampaignDialogWrapper = when (campaign.type) {
        CampaignType.POPUP -> popup.get()
        CampaignType.BOTTOM_SHEET -> bottomSheet.get()
    }
}
