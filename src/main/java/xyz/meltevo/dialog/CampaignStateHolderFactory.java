/*
 * Dagger factory that builds a new CampaignStateHolder from the application and the SDK settings
 * on each get().
 */
package xyz.meltevo.dialog;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignStateHolderFactory implements Factory {
  public final ComponentModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<SdkSettings> settingsProvider;

  @SuppressWarnings("unchecked")
  public CampaignStateHolderFactory(ComponentModule module, Factory applicationProvider,
      Factory settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // getClass() on a null module throws NullPointerException, so this line works as a null check;
    // its result is discarded.
    module.getClass();
    return new CampaignStateHolder(applicationProvider.get(), settingsProvider.get());
  }
}
