/*
 * Dagger factory that builds a new CampaignRepository on each get(). Its seven providers are
 * resolved at that moment, in constructor order.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;

import java.util.Map;

import javax.inject.Provider;

public final class CampaignRepositoryFactory implements Factory {
  public final ComponentModule module;

  public final Provider<SettingsStore> settingsStoreProvider;

  /**
   * This String is the appId argument of CampaignRepository, which its load() sends to
   * getCampaigns.
   */
  public final Provider<String> tokenProvider;

  public final Provider<ApiClient> apiClientProvider;

  public final Provider<SdkSettings> settingsProvider;

  public final Provider<ContextHolder> contextHolderProvider;

  public final Provider<TextStore> textStoreProvider;

  /**
   * The repository fills this map in load() and treats a non-empty map as already loaded.
   * Repositories given the same map therefore share one cache of campaigns, while a fresh empty
   * map makes the next load() fetch again.
   */
  public final Provider<Map<String, Campaign>> campaignsProvider;

  @SuppressWarnings("unchecked")
  public CampaignRepositoryFactory(ComponentModule module, Provider settingsStoreProvider,
      Factory tokenProvider, Provider apiClientProvider, Factory settingsProvider,
      Provider contextHolderProvider, Provider textStoreProvider, Provider campaignsProvider) {
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
    this.tokenProvider = tokenProvider;
    this.apiClientProvider = apiClientProvider;
    this.settingsProvider = settingsProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.textStoreProvider = textStoreProvider;
    this.campaignsProvider = campaignsProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the constructor: settings store, appId, API client, settings,
    // context holder, text store, then the campaign map.
    return new CampaignRepository(settingsStoreProvider.get(), tokenProvider.get(),
        apiClientProvider.get(), settingsProvider.get(), contextHolderProvider.get(),
        textStoreProvider.get(), campaignsProvider.get());
  }
}
