package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a new SdkConfig from seven providers on every get().
 */
public final class ConfigFactory implements Factory {
  public final Provider<ApiClient> settingsProvider;

  public final Provider<CampaignRepository> analyticsProvider;

  public final Provider<Map<String, Campaign>> campaignsProvider;

  public final Provider<TextStore> textProvider;

  public final Provider<Resettable> handlerProvider;

  public final Provider<ScreenshotRepository> fieldsProvider;

  public final Provider<SdkSettings> listProvider;

  /**
   * Each argument is matched to its provider by position, so the order must match the call in
   * FeedbackComponentImpl.
   */
  @SuppressWarnings("unchecked")
  public ConfigFactory(Provider settingsProvider, Provider analyticsProvider,
      Provider campaignsProvider, Provider textProvider, Factory handlerProvider,
      Provider fieldsProvider, Provider listProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.campaignsProvider = campaignsProvider;
    this.textProvider = textProvider;
    this.handlerProvider = handlerProvider;
    this.fieldsProvider = fieldsProvider;
    this.listProvider = listProvider;
  }

  @Override
  public Object get() {
    // The fields are filled one at a time, so each provider is resolved only when get() is called.
    SdkConfig instance = new SdkConfig();
    instance.apiClient = settingsProvider.get();
    instance.campaignRepository = analyticsProvider.get();
    instance.campaigns = campaignsProvider.get();
    instance.textStore = textProvider.get();
    // handlerProvider supplies the Resettable, which is the bound StateResetter.
    instance.resetter = handlerProvider.get();
    instance.screenshotRepository = fieldsProvider.get();
    // listProvider supplies the SdkSettings instance.
    instance.settings = listProvider.get();
    return instance;
  }
}
