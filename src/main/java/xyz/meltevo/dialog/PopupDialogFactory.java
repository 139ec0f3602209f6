/*
 * Dagger factory that, on each get, pulls one value from each of its five providers and builds a
 * new PopupDialogComponent from them.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;

import javax.inject.Provider;

/**
 * Builds the popup dialog of a campaign.
 */
public final class PopupDialogFactory implements Factory {
  public final Provider<DialogCloseListener> closeListenerProvider;

  public final Provider<CurrentActivityHelper> currentActivityHelperProvider;

  public final Provider<Campaign> campaignProvider;

  public final Provider<SdkSettings> settingsProvider;

  public final Provider<DesignTheme> themeProvider;

  /**
   * The raw parameters are assigned unchecked, so a provider of the wrong type fails with
   * ClassCastException in get, not here.
   */
  @SuppressWarnings("unchecked")
  public PopupDialogFactory(Factory closeListenerProvider, Provider currentActivityHelperProvider,
      Factory campaignProvider, Factory settingsProvider, Factory themeProvider) {
    this.closeListenerProvider = closeListenerProvider;
    this.currentActivityHelperProvider = currentActivityHelperProvider;
    this.campaignProvider = campaignProvider;
    this.settingsProvider = settingsProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the providers are called in the field order above.
    return new PopupDialogComponent(closeListenerProvider.get(), currentActivityHelperProvider.get(),
        campaignProvider.get(), settingsProvider.get(), themeProvider.get());
  }
}
