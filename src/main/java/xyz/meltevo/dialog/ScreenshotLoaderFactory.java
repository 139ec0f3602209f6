/*
 * Each get builds a ScreenshotLoader from the image list, application context, activity holder and
 * design theme, taken from the providers in that order at that moment.
 */
package xyz.meltevo.dialog;

import android.content.Context;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the loader of gallery images.
 */
public final class ScreenshotLoaderFactory implements Factory {
  public final Provider<List<ImageData>> itemsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<DesignTheme> themeProvider;

  /**
   * The raw providers go into typed fields unchecked, so a provider of the wrong type shows up as
   * a cast failure in get.
   */
  @SuppressWarnings("unchecked")
  public ScreenshotLoaderFactory(Provider itemsProvider, Provider contextProvider,
      Provider activityHolderProvider, Factory themeProvider) {
    this.itemsProvider = itemsProvider;
    this.contextProvider = contextProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public Object get() {
    return new ScreenshotLoader(
        itemsProvider.get(), contextProvider.get(), activityHolderProvider.get(), themeProvider.get());
  }
}
