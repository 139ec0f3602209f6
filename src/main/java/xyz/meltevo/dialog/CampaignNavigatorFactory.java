/*
 * Dagger factory that builds a new CampaignNavigator on each get(). It resolves its six providers
 * at that moment and passes them in constructor order: campaign, pages, result listener,
 * disposables, activity helper and properties.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds the CampaignNavigator of a campaign run.
 */
public final class CampaignNavigatorFactory implements Factory {
  public final Provider<Campaign> campaignProvider;

  public final Provider<CampaignPages> pagesProvider;

  public final Provider<PageResultListener> listenerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public final Provider<CurrentActivityHelper> currentActivityHelperProvider;

  public final Provider<PropertiesHelper> propertiesProvider;

  /**
   * Raw Factory and Provider parameters are stored into typed fields, so the unchecked warnings
   * these assignments raise are suppressed.
   */
  @SuppressWarnings("unchecked")
  public CampaignNavigatorFactory(Factory campaignProvider, Provider pagesProvider,
      Factory listenerProvider, Provider disposablesProvider, Provider currentActivityHelperProvider,
      Provider propertiesProvider) {
    this.campaignProvider = campaignProvider;
    this.pagesProvider = pagesProvider;
    this.listenerProvider = listenerProvider;
    this.disposablesProvider = disposablesProvider;
    this.currentActivityHelperProvider = currentActivityHelperProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so two calls give two navigators, each holding whatever its
    // providers returned at that call.
    return new CampaignNavigator(campaignProvider.get(), pagesProvider.get(), listenerProvider.get(),
        disposablesProvider.get(), currentActivityHelperProvider.get(), propertiesProvider.get());
  }
}
