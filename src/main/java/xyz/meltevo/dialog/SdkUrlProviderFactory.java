/*
 * Each get builds a new SdkUrlProvider from the value its settings provider returns at that
 * moment.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkUrlProviderFactory implements Factory {
  public final Provider<SdkSettings> settingsProvider;

  @SuppressWarnings("unchecked")
  public SdkUrlProviderFactory(Factory settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return new SdkUrlProvider(settingsProvider.get());
  }
}
