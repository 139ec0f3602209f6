/*
 * Creates a new ScreenshotDialog on each get() from an activity provider and a design provider. In
 * FeedbackScreenComponentImpl the activity provider is memoized, so successive dialogs share one
 * Activity while the dialogs themselves are distinct.
 */
package xyz.meltevo.dialog;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new ScreenshotDialog.
 */
public final class ScreenshotDialogFactory implements Factory<ScreenshotDialog> {
  public final Provider<Activity> activityProvider;

  public final Provider<DesignTheme> helperProvider;

  @SuppressWarnings("unchecked")
  public ScreenshotDialogFactory(Provider activityProvider, Factory helperProvider) {
    this.activityProvider = activityProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ScreenshotDialog get() {
    return new ScreenshotDialog(activityProvider.get(), helperProvider.get());
  }
}
