/*
 * Each get asks the provider for the CurrentActivityHelper and returns its current activity, so
 * the result is whatever activity the helper holds when get is called.
 */
package xyz.meltevo.dialog;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the current activity for a screenshot field.
 */
public final class ActivityFactory implements Factory {
  public final ScreenshotFormItem report;

  public final Provider<CurrentActivityHelper> currentActivityHelperProvider;

  @SuppressWarnings("unchecked")
  public ActivityFactory(ScreenshotFormItem report, Provider currentActivityHelperProvider) {
    this.report = report;
    this.currentActivityHelperProvider = currentActivityHelperProvider;
  }

  @Override
  public Object get() {
    return currentActivityHelperProvider.get().getActivity();
  }
}
