/*
 * Dagger factory that, on each get(), resolves the campaign and passes it to
 * CampaignModule.dialogWrapper together with the popup and bottom-sheet providers, which are
 * handed over unresolved.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;

import javax.inject.Provider;

/**
 * Provides the dialog wrapper of a campaign, chosen by CampaignModule from the campaign's type.
 */
public final class CampaignDialogWrapperFactory implements Factory {
  public final CampaignModule module;

  public final Provider<Campaign> campaignProvider;

  public final Provider<CampaignDialogWrapper> popupProvider;

  public final Provider<CampaignDialogWrapper> bottomSheetProvider;

  /**
   * The raw Factory and Provider parameters are assigned to typed fields, which is why unchecked
   * warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  public CampaignDialogWrapperFactory(CampaignModule module, Factory campaignProvider,
      Provider popupProvider, Provider bottomSheetProvider) {
    this.module = module;
    this.campaignProvider = campaignProvider;
    this.popupProvider = popupProvider;
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  public Object get() {
    // The campaign is read anew on each call, and the provider that is not chosen is left
    // untouched.
    return module.dialogWrapper(campaignProvider.get(), popupProvider, bottomSheetProvider);
  }
}
