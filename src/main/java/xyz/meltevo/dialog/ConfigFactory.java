/*
 * Assembles an SdkConfig by field injection. get() creates an empty config, fills its seven fields
 * from the stored providers in declaration order, and returns it. Each call builds a new config.
 * FeedbackComponentImpl memoizes this factory through DoubleCheck, and the providers it passes are
 * mostly memoized too, so the config shares the component's API client, repositories, text store
 * and campaign map.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;

import java.util.Map;

import javax.inject.Provider;

public final class ConfigFactory implements Factory {
  public final Provider<ApiClient> apiClientProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final Provider<Map<String, Campaign>> campaignsProvider;

  public final Provider<TextStore> textStoreProvider;

  public final Provider<Resettable> resetterProvider;

  public final Provider<ScreenshotRepository> screenshotRepositoryProvider;

  public final Provider<SdkSettings> settingsProvider;

  /**
   * The parameters are untyped and are assigned to typed fields. A provider whose value has the
   * wrong type only fails, with ClassCastException, when get() reads it.
   */
  @SuppressWarnings("unchecked")
  public ConfigFactory(Provider apiClientProvider, Provider campaignRepositoryProvider,
      Provider campaignsProvider, Provider textStoreProvider, Factory resetterProvider,
      Provider screenshotRepositoryProvider, Provider settingsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.campaignsProvider = campaignsProvider;
    this.textStoreProvider = textStoreProvider;
    this.resetterProvider = resetterProvider;
    this.screenshotRepositoryProvider = screenshotRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Created with the no-arg constructor and filled afterwards, so SdkConfig's constructor cannot
    // rely on these fields being set.
    SdkConfig instance = new SdkConfig();
    // If any provider throws, the exception propagates and no partly filled config is returned.
    instance.apiClient = apiClientProvider.get();
    instance.campaignRepository = campaignRepositoryProvider.get();
    instance.campaigns = campaignsProvider.get();
    instance.textStore = textStoreProvider.get();
    // resetterProvider supplies the Resettable, which is the bound StateResetter.
    instance.resetter = resetterProvider.get();
    instance.screenshotRepository = screenshotRepositoryProvider.get();
    // settingsProvider supplies the SdkSettings instance.
    instance.settings = settingsProvider.get();
    return instance;
  }
}
