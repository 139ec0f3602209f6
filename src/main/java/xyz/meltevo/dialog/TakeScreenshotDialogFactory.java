/*
 * Each get builds a new TakeScreenshotDialog from the current activity and design theme, read from
 * the two providers at that moment.
 */
package xyz.meltevo.dialog;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the overlay dialog that captures the screen.
 */
public final class TakeScreenshotDialogFactory implements Factory {
  public final Provider<Activity> activityProvider;

  public final Provider<DesignTheme> themeProvider;

  /**
   * Providers are stored unchecked, so a wrong provider type fails as a cast in get.
   */
  @SuppressWarnings("unchecked")
  public TakeScreenshotDialogFactory(Provider activityProvider, Factory themeProvider) {
    this.activityProvider = activityProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public Object get() {
    return new TakeScreenshotDialog(activityProvider.get(), themeProvider.get());
  }
}
