/*
 * Each get builds a SettingsStore from the URL provider, API client and context, read from the
 * three providers in that order. The store uses the URL provider and context to set up its survey
 * API client.
 */
package xyz.meltevo.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory {
  public final Provider<SdkUrlProvider> urlProvider;

  public final Provider<ApiClient> apiClientProvider;

  public final Provider<Context> contextProvider;

  @SuppressWarnings("unchecked")
  public SettingsStoreFactory(Provider urlProvider, Provider apiClientProvider,
      Provider contextProvider) {
    this.urlProvider = urlProvider;
    this.apiClientProvider = apiClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new SettingsStore(urlProvider.get(), apiClientProvider.get(), contextProvider.get());
  }
}
