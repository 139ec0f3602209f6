/*
 * Each get builds a ScreenshotDialogController from the current values of the campaign dialog
 * wrapper and take-screenshot dialog providers.
 */
package xyz.meltevo.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the controller that hides the form while the screen is captured.
 */
public final class ScreenshotDialogControllerFactory implements Factory {
  public final Provider<CampaignDialogWrapper> campaignDialogWrapperProvider;

  public final Provider<TakeScreenshotDialog> dialogProvider;

  /**
   * Raw providers are stored unchecked, so a wrong element type surfaces as a cast failure in get.
   */
  @SuppressWarnings("unchecked")
  public ScreenshotDialogControllerFactory(Provider campaignDialogWrapperProvider, Provider dialogProvider) {
    this.campaignDialogWrapperProvider = campaignDialogWrapperProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public Object get() {
    return new ScreenshotDialogController(
        campaignDialogWrapperProvider.get(), dialogProvider.get());
  }
}
