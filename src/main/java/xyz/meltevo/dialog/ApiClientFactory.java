/*
 * Each get builds a new ApiClient from the settings, analytics store and name the three providers
 * return at that moment; the factory holds no instance itself.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory {
  public final Provider<SdkSettings> settingsProvider;

  public final Provider<AnalyticsStore> analyticsProvider;

  public final Provider<String> nameProvider;

  @SuppressWarnings("unchecked")
  public ApiClientFactory(Factory settingsProvider, Provider analyticsProvider, Factory nameProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public Object get() {
    return new ApiClient(settingsProvider.get(), analyticsProvider.get(), nameProvider.get());
  }
}
