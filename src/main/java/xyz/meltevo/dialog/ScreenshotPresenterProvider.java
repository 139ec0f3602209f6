/*
 * Each get builds a ScreenshotPresenter from the current activity, image counter, image list and
 * design theme, read from the four providers in that order.
 */
package xyz.meltevo.dialog;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the ScreenshotPresenter of a screenshot field.
 */
public final class ScreenshotPresenterProvider implements Factory {
  public final Provider<Activity> activityProvider;

  public final Provider<Counter> counterProvider;

  public final Provider<List<ImageData>> itemsProvider;

  public final Provider<DesignTheme> themeProvider;

  /**
   * Arguments are stored into typed fields without checks, so a mismatched provider fails with a
   * cast error only when get runs.
   */
  @SuppressWarnings("unchecked")
  public ScreenshotPresenterProvider(Provider activityProvider, Provider counterProvider,
      Provider itemsProvider, Factory themeProvider) {
    this.activityProvider = activityProvider;
    this.counterProvider = counterProvider;
    this.itemsProvider = itemsProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public Object get() {
    return new ScreenshotPresenter(
        activityProvider.get(), counterProvider.get(), itemsProvider.get(), themeProvider.get());
  }
}
