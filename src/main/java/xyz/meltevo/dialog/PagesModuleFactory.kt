/*
 * Supplies a CampaignPageView built from the pages of the campaign that the campaign provider
 * returns; each get call asks the provider again and builds a new view.
 */
package xyz.meltevo.dialog

import dagger.internal.Factory
import dagger.internal.Preconditions
import feedback.shared.sdk.api.network.entities.Campaign
import javax.inject.Provider

class PagesModuleFactory(val module: PagesModule, campaignProvider: Factory<Campaign>) : Factory<CampaignPageView> {
    val campaignProvider: Provider<Campaign> = campaignProvider

    override fun get(): CampaignPageView {
        val campaign = campaignProvider.get()
        return Preconditions.checkNotNullFromProvides(CampaignPageView(campaign.pages))
    }
}
